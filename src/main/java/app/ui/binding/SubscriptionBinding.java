/*
 * Drives a subscription screen from three LiveData of a billing view model: the user result, the
 * subscription product details and the active purchases. A change to any of them, a new view model
 * or a full invalidation sets dirty bits. executeBindings then reads the three Resource statuses
 * in a fixed chain. It enables the title and price views only when none is LOADING and shows the
 * included small progress when any is. The included progress binding is kept in step through
 * setContainedBinding, setLifecycleOwner, invalidateAll, hasPendingBindings and executeBindingsOn.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel;


import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class SubscriptionBinding extends SubscriptionBindingBase {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(11);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;

    static {
        String[] layoutNames = {"layout_small_progress"};
        // Eleven binding slots; slot 0, the root, includes layout_small_progress as slot 3.
        INCLUDES.setIncludes(0, layoutNames, new int[]{3}, new int[]{R.layout.layout_small_progress});
        VIEWS_WITH_IDS = new SparseIntArray();
        // These ids map to slots 4 to 10 of the array mapBindings fills, and the constructor casts
        // each slot to the view type it passes on.
        VIEWS_WITH_IDS.put(2131362651, 4);
        VIEWS_WITH_IDS.put(2131362832, 5);
        VIEWS_WITH_IDS.put(2131362776, 6);
        VIEWS_WITH_IDS.put(2131362129, 7);
        VIEWS_WITH_IDS.put(2131362130, 8);
        VIEWS_WITH_IDS.put(2131362773, 9);
        VIEWS_WITH_IDS.put(2131362230, 10);
    }

    public SubscriptionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private SubscriptionBinding(View view, Object[] views) {
        super(null, view, (TextView) views[1], (TextView) views[2], (View) views[7], (View) views[8],
                (HeaderLayout) views[10], (VisibilityBindingBase) views[3], (LinearLayout) views[9],
                (LinearLayout) views[6]);
        ScrollView contentView = (ScrollView) views[4];
        TextView priceLabel = (TextView) views[5];
        titleView.setTag(null);
        priceView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        // Registering the included binding as contained makes its rebind requests go through this
        // binding.
        ViewDataBinding progress = this.progressView;
        if (progress != null) {
            setContainedBinding(progress);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Dirty bits: 0x1 product details changed, 0x2 progress binding changed, 0x4 user result
        // changed, 0x8 active purchases changed, 0x10 view model set, 0x20 full invalidation. The
        // mask 0x3d is every bit except 0x2, so a progress change alone skips the status logic and
        // only reaches executeBindingsOn.
        CommonBaseBillingViewModel model = subscriptionViewModel;
        long userFlags = flags & 0x3dL;
        boolean enabled = false;
        int userLoading;
        int userNotLoading;
        if (userFlags != 0L) {
            LiveData<?> userResult;
            if (model != null) {
                userResult = model.userResult();
            } else {
                userResult = null;
            }
            // Registering slot 2 to this LiveData makes its later value changes reach
            // onFieldChange as local field 2.
            updateRegistration(2, userResult);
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
            // A null model, LiveData, Resource or status all count as not loading here.
            Status loading = Status.LOADING;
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
            // Derived bits record the user state for the later steps: 0x2000 and 0x40 when it is
            // loading, 0x1000 and 0x80 when it is not.
            if (userFlags != 0L) {
                if (userLoading != 0) {
                    flags |= 0x2000L;
                } else {
                    flags |= 0x1000L;
                }
            }
            if ((flags & 0x3dL) != 0L) {
                if (userNotLoading != 0) {
                    flags |= 0x80L;
                } else {
                    flags |= 0x40L;
                }
            }
        } else {
            userNotLoading = 0;
            userLoading = 0;
        }
        int productsReady;
        int productsLoading;
        // product details are only read when the user result leaves that branch open
        if ((flags & 0x1080L) != 0L) {
            LiveData<?> productDetailsResult;
            if (model != null) {
                productDetailsResult = model.subProductDetailsResult();
            } else {
                productDetailsResult = null;
            }
            updateRegistration(0, productDetailsResult);
            Resource productResource;
            if (productDetailsResult != null) {
                productResource = (Resource) productDetailsResult.getValue();
            } else {
                productResource = null;
            }
            Status productStatus;
            if (productResource != null) {
                productStatus = productResource.status;
            } else {
                productStatus = null;
            }
            // productsReady needs the user not loading (0x80) and the products not loading;
            // productsLoading needs the user not loading (0x1000) and the products loading.
            if ((0x80L & flags) != 0L && productStatus != Status.LOADING) {
                productsReady = 1;
            } else {
                productsReady = 0;
            }
            if ((flags & 0x1000L) != 0L && productStatus == Status.LOADING) {
                productsLoading = 1;
            } else {
                productsLoading = 0;
            }
        } else {
            productsLoading = 0;
            productsReady = 0;
        }
        // Merges in the user state: a loading user forces productsLoading to 1 and productsReady
        // to 0. After this, productsReady means neither is loading and productsLoading means
        // either is.
        long combinedFlags = flags & 0x3dL;
        if (combinedFlags != 0L) {
            if (userNotLoading == 0) {
                productsReady = 0;
            }
            if (userLoading != 0) {
                productsLoading = 1;
            }
            if (combinedFlags != 0L) {
                // 0x200 or 0x100 records productsReady, and 0x800 or 0x400 records
                // productsLoading. Purchases are read only under 0x200 or 0x400, that is, when the
                // products are ready or not loading.
                if (productsReady != 0) {
                    flags |= 0x200L;
                } else {
                    flags |= 0x100L;
                }
            }
            if ((flags & 0x3dL) != 0L) {
                if (productsLoading != 0) {
                    flags |= 0x800L;
                } else {
                    flags |= 0x400L;
                }
            }
        } else {
            productsLoading = 0;
            productsReady = 0;
        }
        boolean purchasesReady;
        boolean purchasesLoading;
        if ((0x600L & flags) != 0L) {
            LiveData<?> activePurchasesResult;
            if (model != null) {
                activePurchasesResult = model.activePurchasesResult();
            } else {
                activePurchasesResult = null;
            }
            updateRegistration(3, activePurchasesResult);
            Resource purchasesResource;
            if (activePurchasesResult != null) {
                purchasesResource = (Resource) activePurchasesResult.getValue();
            } else {
                purchasesResource = null;
            }
            Status purchasesStatus;
            if (purchasesResource != null) {
                purchasesStatus = purchasesResource.status;
            } else {
                purchasesStatus = null;
            }
            // purchasesReady needs products ready and purchases not loading; purchasesLoading
            // needs products not loading and purchases loading.
            purchasesReady = (flags & 0x200L) != 0L && purchasesStatus != Status.LOADING;
            purchasesLoading = (flags & 0x400L) != 0L && purchasesStatus == Status.LOADING;
        } else {
            purchasesReady = false;
            purchasesLoading = false;
        }
        long bindFlags = flags & 0x3dL;
        boolean showProgress;
        // Worked case: user SUCCESS and products LOADING give productsReady 0 and productsLoading
        // 1. Purchases are then not read, the views are disabled and the progress shows. With all
        // three not loading, enabled is true and the progress is hidden.
        if (bindFlags != 0L) {
            if (productsReady != 0) {
                enabled = purchasesReady;
            }
            showProgress = productsLoading != 0 ? true : purchasesLoading;
        } else {
            showProgress = false;
        }
        if (bindFlags != 0L) {
            titleView.setEnabled(enabled);
            priceView.setEnabled(enabled);
            progressView.setVisible(showProgress);
        }
        // Runs the included progress binding's own pending work on every pass, including passes
        // where only 0x2 was set.
        executeBindingsOn(progressView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside the 0x3d mask, so the next pass recomputes all three statuses; the
            // included binding is invalidated on its own.
            dirtyFlags = 32L;
        }
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 0 product details, 1 the included
        // progress binding, 2 user result, 3 active purchases. Only fieldId 0 sets a dirty bit and
        // returns true; other field ids and slots return false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    LiveData<?> activePurchasesResult = (LiveData<?>) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                LiveData<?> userResult = (LiveData<?>) object;
                return onChangeUserResult(fieldId);
            }
            VisibilityBindingBase progress = (VisibilityBindingBase) object;
            return onChangeProgressState(fieldId);
        }
        LiveData<?> productDetailsResult = (LiveData<?>) object;
        return onChangeProductDetails(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        progressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 82 is accepted, and the cast throws if the value is not a
        // SubscriptionViewModel.
        if (82 == variableId) {
            setSubscriptionViewModel((SubscriptionViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setSubscriptionViewModel(SubscriptionViewModel model) {
        subscriptionViewModel = model;
        synchronized (this) {
            // 0x10 lies inside the 0x3d mask, so a new model rereads the user result on the next
            // pass, and the other two as the states allow.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    /**
     * Each onChange helper marks its own dirty bit only for fieldId 0 and returns whether it did.
     */
    public final boolean onChangeProgressState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeProductDetails(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeUserResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
