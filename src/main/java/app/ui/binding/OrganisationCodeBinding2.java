/*
 * Binds an organisation-code entry screen to OrganisationCodeViewModel by observing three LiveData
 * results: the subscription-code check, the organisation-code check and the user result. From
 * their statuses it enables the edit field, enables the title and shows the included loader,
 * depending on whether any of them reports Status.LOADING. Observer callbacks and setViewModel
 * only set bits in mDirtyFlags under a lock and request a rebind. executeBindings later snapshots
 * and clears those bits, re-reads the LiveData values and updates only the views whose bits are
 * set. The included progress binding is kept in step through invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindingsOn.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel;

import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class OrganisationCodeBinding2 extends OrganisationCodeBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Low bits: 1 subscription-code result, 2 loader, 4 user result, 8 organisation-code result,
     * 16 view model, 32 full invalidate. Bits from 0x40 upward are only set inside executeBindings
     * to record which branch was taken. Starts at -1 (all bits) until the constructor's
     * invalidateAll replaces it with 32.
     */
    public long mDirtyFlags = -1;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            boolean z = true;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    if (i2 == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
                return onChangeUserResult(i2);
            }
            return onChangeLoader(i2);
        }
        return onChangeSubscriptionCode(i2);
    }

    public OrganisationCodeBinding2(View view) {
        // Six slots are mapped: 0 the root ConstraintLayout, 1 the edit text, 2 the title, 3 the
        // included loader, and 4 and 5 the views listed in sViewsWithIds.
        this(view, mapBindings(null, view, 6, sIncludes, sViewsWithIds));
    }

    private OrganisationCodeBinding2(View view, Object[] mapBindings) {
        super(view, (TextView) mapBindings[2], (AppCompatEditText) mapBindings[1], (VisibilityBindingBase) mapBindings[3], (HeaderLayout) mapBindings[4], null);
        this.editText.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.title.setTag(null);
        if (this.loader != null) {
            // Registers the included loader as a child binding of this one.
            setContainedBinding(this.loader);
        }
        setRootTag(view);
        // Sets bit 32 so the first executeBindings pass fills every view, even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrganisationCodeViewModel viewModel = this.viewModel;
        // 0x3d is bits 1, 4, 8, 16 and 32, which is everything except the loader's own bit 2; a
        // loader-only change skips every state read here.
        long codeFlags = dirtyFlags & 0x3dL;
        boolean subscriptionNotLoading;
        boolean subscriptionLoading;
        LiveData organisationCodeResult;
        Resource organisationCode;
        Status organisationStatus;
        boolean organisationNotLoading;
        if (codeFlags != 0) {
            LiveData subscriptionCodeResult;
            if (viewModel != null) {
                subscriptionCodeResult = viewModel.validateSubscriptionCode();
            } else {
                subscriptionCodeResult = null;
            }
            // Registers this LiveData in slot 0 so its later changes reach
            // onChangeSubscriptionCode and set bit 1; passing null drops the earlier registration.
            updateRegistration(0, subscriptionCodeResult);
            Resource subscriptionCode;
            if (subscriptionCodeResult != null) {
                subscriptionCode = (Resource) subscriptionCodeResult.getValue();
            } else {
                subscriptionCode = null;
            }
            Status subscriptionStatus;
            if (subscriptionCode != null) {
                subscriptionStatus = subscriptionCode.status;
            } else {
                subscriptionStatus = null;
            }
            Status loading = Status.LOADING;
            // A null value or null status counts as not loading, so with nothing loaded the title
            // can be enabled and the loader hidden.
            subscriptionNotLoading = subscriptionStatus != loading;
            subscriptionLoading = subscriptionStatus == loading;
            if (codeFlags != 0) {
                if (subscriptionNotLoading) {
                    // 0x800 marks the subscription check as not loading and 0x400 as loading; 0x80
                    // and 0x40 below record the same choice as loading and not loading, and later
                    // blocks test these marks.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3dL) != 0) {
                if (subscriptionLoading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // 0x38 is bits 8, 16 and 32, so the organisation result is re-read here only when it,
            // the view model or everything changed.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    organisationCodeResult = viewModel.validateOrganisationCode();
                } else {
                    organisationCodeResult = null;
                }
                updateRegistration(3, organisationCodeResult);
                if (organisationCodeResult != null) {
                    organisationCode = (Resource) organisationCodeResult.getValue();
                } else {
                    organisationCode = null;
                }
                if (organisationCode != null) {
                    organisationStatus = organisationCode.status;
                } else {
                    organisationStatus = null;
                }
                organisationNotLoading = organisationStatus != loading;
            } else {
                organisationStatus = null;
                organisationCodeResult = null;
                organisationCode = null;
                organisationNotLoading = false;
            }
        } else {
            organisationStatus = null;
            organisationCodeResult = null;
            organisationCode = null;
            organisationNotLoading = false;
            subscriptionLoading = false;
            subscriptionNotLoading = false;
        }
        // true while either code is being validated
        boolean codeLoading;
        // If the block above was skipped but the subscription check is not loading (mark 0x800 or
        // 0x40), the organisation status is read here so codeLoading and organisationNotLoading
        // still reflect it.
        if ((dirtyFlags & 0x840L) != 0) {
            if (viewModel != null) {
                organisationCodeResult = viewModel.validateOrganisationCode();
            }
            updateRegistration(3, organisationCodeResult);
            if (organisationCodeResult != null) {
                organisationCode = (Resource) organisationCodeResult.getValue();
            }
            if (organisationCode != null) {
                organisationStatus = organisationCode.status;
            }
            // At this point codeLoading means the subscription check is idle while the
            // organisation check is loading; the subscription-loading case is added in the next
            // block.
            codeLoading = (dirtyFlags & 0x40L) != 0 && organisationStatus == Status.LOADING;
            if ((dirtyFlags & 0x800L) != 0) {
                organisationNotLoading = organisationStatus != Status.LOADING;
            }
        } else {
            codeLoading = false;
        }
        long stateFlags = dirtyFlags & 0x3dL;
        boolean codesNotLoading;
        if (stateFlags != 0) {
            if (subscriptionLoading) {
                codeLoading = true;
            }
            if (subscriptionNotLoading) {
                // codesNotLoading is true only when neither the subscription check nor the
                // organisation check is loading.
                codesNotLoading = organisationNotLoading;
            } else {
                codesNotLoading = false;
            }
            if (stateFlags != 0) {
                if (codeLoading) {
                    // 0x2000 and 0x1000 record whether codeLoading was true; 0x1000 is the case
                    // where the user result still has to be checked for the loader.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3dL) != 0) {
                if (codesNotLoading) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            codeLoading = false;
            codesNotLoading = false;
        }
        boolean userLoading;
        boolean userNotLoading;
        // The user result is read only when the code checks are idle, marked 0x1000 for the loader
        // or 0x200 for the title; when a code is loading, the user status changes neither outcome.
        if ((dirtyFlags & 0x1200L) != 0) {
            LiveData userResult;
            if (viewModel != null) {
                userResult = viewModel.userResult();
            } else {
                userResult = null;
            }
            updateRegistration(2, userResult);
            Resource user;
            if (userResult != null) {
                user = (Resource) userResult.getValue();
            } else {
                user = null;
            }
            Status userStatus;
            if (user != null) {
                userStatus = user.status;
            } else {
                userStatus = null;
            }
            userLoading = (0x1000L & dirtyFlags) != 0 && userStatus == Status.LOADING;
            userNotLoading = (dirtyFlags & 0x200L) != 0 && userStatus != Status.LOADING;
        } else {
            userNotLoading = false;
            userLoading = false;
        }
        long viewFlags = 0x3dL & dirtyFlags;
        boolean titleEnabled;
        boolean showLoader;
        if (viewFlags != 0) {
            // Example: both codes idle and the user result LOADING give titleEnabled false and
            // showLoader true. Any code LOADING gives showLoader true without consulting the user
            // result.
            titleEnabled = codesNotLoading ? userNotLoading : false;
            showLoader = !codeLoading ? userLoading : true;
        } else {
            showLoader = false;
            titleEnabled = false;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The edit text is enabled exactly when the organisation-code status is not LOADING,
            // and it is only touched when bit 8, 16 or 32 is set.
            this.editText.setEnabled(organisationNotLoading);
        }
        if (viewFlags != 0) {
            this.title.setEnabled(titleEnabled);
            this.loader.setVisible(showLoader);
        }
        // Flushes the included loader's own pending bindings within this same pass.
        executeBindingsOn(this.loader);
    }

    static {
        // Six slots; the root (slot 0) includes layout_small_progress, whose binding takes slot 3.
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_small_progress"}, new int[]{3}, new int[]{R.layout.layout_small_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These two view ids are mapped to slots 4 and 5, so mapBindings returns those views
        // without an include.
        sparseIntArray.put(2131362230, 4);
        sViewsWithIds.put(2131362832, 5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loader also counts as pending here.
        if (this.loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 32 rather than adding to them; 32 lies in both 0x3d
            // and 0x38, so every input is treated as changed.
            this.mDirtyFlags = 32;
        }
        this.loader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 82 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (82 != i) {
            return false;
        }
        setViewModel((OrganisationCodeViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(OrganisationCodeViewModel organisationCodeViewModel) {
        this.viewModel = organisationCodeViewModel;
        synchronized (this) {
            // Bit 16 makes the next pass re-read every LiveData from the new model and re-register
            // the observers.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    /**
     * Bit 2 lies outside 0x3d, so a change marked only by it reaches nothing in executeBindings
     * except executeBindingsOn(loader).
     */
    public final boolean onChangeLoader(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeUserResult(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubscriptionCode(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
}
