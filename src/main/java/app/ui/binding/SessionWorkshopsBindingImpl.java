/*
 * Computes two flags from the LOADING status of three LiveData results on a workshop view model
 * and pushes them into two included layouts. The progress indicator is visible when any of the
 * user, workshop info or purchased workshops results is LOADING, and the value passed to the
 * next-button binding's setLoading is true only when none of them is. Dirty bits 1, 4 and 0x10
 * come from those LiveData slots changing, 0x20 from setting the view model and 0x40 from
 * invalidateAll. Bits 2 and 8 come from the included bindings and only cause them to be
 * re-executed. The results are read in order, and a later one is skipped once an earlier status
 * has decided both flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.scenes.workshops.vm.BaseWorkshopViewModel;
import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel;

import androidx.databinding.ViewDataBinding;
import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class SessionWorkshopsBindingImpl extends SessionWorkshopsBinding {
    public static final IncludedLayouts includes = new IncludedLayouts(4);
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"layout_next_button", "layout_small_progress"};
        // Both included layouts sit in the root (slot 0); the next-button binding takes slot 1 and
        // the small-progress binding slot 2.
        includes.setIncludes(0, layouts, new int[]{1, 2}, new int[]{R.layout.layout_next_button, R.layout.layout_small_progress});
        viewIds = new SparseIntArray();
        // The view with this id is slot 3, the RecyclerView.
        viewIds.put(2131362921, 3);
    }

    public SessionWorkshopsBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, includes, viewIds));
    }

    private SessionWorkshopsBindingImpl(View view, Object[] bindings) {
        super(null, view, (TitleBinding3) bindings[1], (VisibilityBindingBase) bindings[2],
                (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // pageError holds the included next-button binding and pageHeader the small-progress one,
        // and each is registered as a contained binding of this one.
        TitleBinding3 nextButton = this.pageError;
        if (nextButton != null) {
            setContainedBinding(nextButton);
        }
        VisibilityBindingBase smallProgress = this.pageHeader;
        if (smallProgress != null) {
            setContainedBinding(smallProgress);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseWorkshopViewModel viewModel = this.viewModel;
        // 0x75 covers every bit that can change a status: workshop info, purchased workshops and
        // user results, a new view model and invalidateAll; the included-binding bits 2 and 8 are
        // left out.
        long mainDirty = dirty & 0x75L;
        boolean buttonEnabled = false;
        int userLoading;
        int userNotLoading;
        if (mainDirty != 0L) {
            LiveData userResult;
            if (viewModel != null) {
                userResult = viewModel.userResult();
            } else {
                userResult = null;
            }
            // Registering under local field 4 routes later value changes on this LiveData to
            // onFieldChange as id 4, which sets bit 0x10.
            updateLiveDataRegistration(4, userResult);
            Resource userResource;
            if (userResult != null) {
                userResource = (Resource) userResult.getValue();
            } else {
                userResource = null;
            }
            Status userStatus;
            if (userResource != null) {
                userStatus = userResource.status;
            } else {
                userStatus = null;
            }
            Status loading = Status.LOADING;
            // A null LiveData, value or status counts as not LOADING.
            if (userStatus == loading) {
                userLoading = 1;
            } else {
                userLoading = 0;
            }
            if (userStatus != loading) {
                userNotLoading = 1;
            } else {
                userNotLoading = 0;
            }
            // Bits from 0x80 upward record which way each status check went
            if (mainDirty != 0L) {
                // 0x100 or 0x80 mean user LOADING or not; 0x1000 or 0x800 mean user not LOADING or
                // LOADING.
                if (userLoading != 0) {
                    dirty |= 0x100L;
                } else {
                    dirty |= 0x80L;
                }
            }
            if ((dirty & 0x75L) != 0L) {
                if (userNotLoading != 0) {
                    dirty |= 0x1000L;
                } else {
                    dirty |= 0x800L;
                }
            }
        } else {
            userNotLoading = 0;
            userLoading = 0;
        }
        int anyLoading;
        int noneLoading;
        // 0x1080 is set only when the user result is not LOADING, so workshop info is read only
        // then; anyLoading becomes 1 if it is LOADING and noneLoading becomes 1 if it is not.
        if ((dirty & 0x1080L) != 0L) {
            LiveData workshopInfoResult;
            if (viewModel != null) {
                workshopInfoResult = viewModel.workshopInfoResult();
            } else {
                workshopInfoResult = null;
            }
            // Local field 0 reports changes as bit 1 through onChangeViewModelWorkshopInfoResult.
            updateLiveDataRegistration(0, workshopInfoResult);
            Resource infoResource;
            if (workshopInfoResult != null) {
                infoResource = (Resource) workshopInfoResult.getValue();
            } else {
                infoResource = null;
            }
            Status infoStatus;
            if (infoResource != null) {
                infoStatus = infoResource.status;
            } else {
                infoStatus = null;
            }
            if ((0x80L & dirty) != 0L && infoStatus == Status.LOADING) {
                anyLoading = 1;
            } else {
                anyLoading = 0;
            }
            if ((0x1000L & dirty) != 0L && infoStatus != Status.LOADING) {
                noneLoading = 1;
            } else {
                noneLoading = 0;
            }
        } else {
            noneLoading = 0;
            anyLoading = 0;
        }
        long combinedDirty = dirty & 0x75L;
        if (combinedDirty != 0L) {
            // Folds in the user status: a LOADING user result forces anyLoading to 1 and
            // noneLoading to 0.
            if (userLoading != 0) {
                anyLoading = 1;
            }
            if (userNotLoading == 0) {
                noneLoading = 0;
            }
            if (combinedDirty != 0L) {
                if (anyLoading != 0) {
                    // 0x4000 or 0x2000 record anyLoading set or not; 0x400 or 0x200 record
                    // noneLoading set or not.
                    dirty |= 0x4000L;
                } else {
                    dirty |= 0x2000L;
                }
            }
            if ((dirty & 0x75L) != 0L) {
                if (noneLoading != 0) {
                    dirty |= 0x400L;
                } else {
                    dirty |= 0x200L;
                }
            }
        } else {
            noneLoading = 0;
            anyLoading = 0;
        }
        boolean purchasedNotLoading;
        boolean purchasedLoading;
        // Purchased workshops is read only when neither earlier result is LOADING; otherwise its
        // LiveData is neither read nor re-registered on this pass.
        if ((0x2400L & dirty) != 0L) {
            LiveData purchasedWorkshopsResult;
            if (viewModel != null) {
                purchasedWorkshopsResult = viewModel.purchasedWorkshopsResult();
            } else {
                purchasedWorkshopsResult = null;
            }
            updateLiveDataRegistration(2, purchasedWorkshopsResult);
            Resource purchasedResource;
            if (purchasedWorkshopsResult != null) {
                purchasedResource = (Resource) purchasedWorkshopsResult.getValue();
            } else {
                purchasedResource = null;
            }
            Status purchasedStatus;
            if (purchasedResource != null) {
                purchasedStatus = purchasedResource.status;
            } else {
                purchasedStatus = null;
            }
            purchasedNotLoading = (dirty & 0x400L) != 0L && purchasedStatus != Status.LOADING;
            purchasedLoading = (dirty & 0x2000L) != 0L && purchasedStatus == Status.LOADING;
        } else {
            purchasedNotLoading = false;
            purchasedLoading = false;
        }
        long bindDirty = dirty & 0x75L;
        boolean progressVisible;
        if (bindDirty != 0L) {
            // Example: with the user result not LOADING and workshop info LOADING, anyLoading is 1
            // and noneLoading is 0, purchased is skipped, progress shows and setLoading gets
            // false. With all three not LOADING, or a null view model, progress hides and
            // setLoading gets true.
            if (noneLoading != 0) {
                buttonEnabled = purchasedNotLoading;
            }
            progressVisible = anyLoading != 0 ? true : purchasedLoading;
        } else {
            progressVisible = false;
        }
        if (bindDirty != 0L) {
            pageError.setLoading(buttonEnabled);
            pageHeader.setVisible(progressVisible);
        }
        // The included bindings run on every pass, including passes caused only by their own bits
        // 2 or 8.
        executeBindingsOn(pageError);
        executeBindingsOn(pageHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        if (pageError.hasPendingBindings()) {
            return true;
        }
        if (pageHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 lies inside mask 0x75, so the next pass re-reads the statuses from the
            // current view model.
            dirtyFlags = 64L;
        }
        pageError.invalidateAll();
        pageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 workshop info (bit 1), 1 next button (bit 2), 2 purchased workshops (bit
        // 4), 3 small progress (bit 8) and 4 user result (bit 0x10). Only fieldId 0 marks anything
        // dirty, and any other local id returns false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        // viewModel.userResult()
                        if (fieldId == 0) {
                            synchronized (this) {
                                dirtyFlags |= 0x10L;
                            }
                        } else {
                            changed = false;
                        }
                        return changed;
                    }
                    return onChangeSmallProgress(fieldId);
                }
                return onChangeViewModelPurchasedWorkshopsResult(fieldId);
            }
            return onChangeNextButton(fieldId);
        }
        return onChangeViewModelWorkshopInfoResult(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pageError.setLifecycleOwner(lifecycleOwner);
        pageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // The value must be a SessionWorkshopsViewModel or the cast throws ClassCastException;
        // executeBindings reads it back as a BaseWorkshopViewModel.
        if (82 == variableId) {
            setViewModel((SessionWorkshopsViewModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(SessionWorkshopsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 lies inside mask 0x75, so a new view model triggers a full status
            // recompute, starting with re-registering its user result.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    /**
     * Bits 2 and 8, set by this handler and onChangeSmallProgress, fall outside every mask in
     * executeBindings, so they recompute nothing here.
     */
    public final boolean onChangeNextButton(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSmallProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPurchasedWorkshopsResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelWorkshopInfoResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
