/*
 * Binds a settings section that has a cross-sell banner, a title, a content container and a small
 * progress include. The showTitle, title and view model setters each set a bit in dirtyFlags and
 * request a rebind, and so do the LiveData change callbacks. executeBindings reads the bits and
 * chains the user, product and purchase load states from the view model into container and
 * progress visibility. It reads the banner flag only on full invalidation. updateRegistration ties
 * each LiveData to a local field id, so onFieldChange can map a change back to its bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;
import com.cyletix.lasting.v2.scenes.settings.components.CrossSellSettingsLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel;

import view.utils.BindingAdapters;
import remoteConfig.data.StatusEntry;
import androidx.databinding.ViewDataBinding;
import remoteconfig.AppRemoteConfig;
import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class SettingsCrossSellBinding extends SettingsBinding {
    public static final IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;
    public final LinearLayout container;

    static {
        String[] includeNames;
        // The binding has fourteen slots. The small progress layout included under slot 0 is bound
        // into slot 4, and the keys put below place views into slots 5 to 13.
        IncludedLayouts includes = new IncludedLayouts(14);
        INCLUDED_LAYOUTS = includes;
        includeNames = new String[] {"layout_small_progress"};
        includes.setIncludes(0, includeNames, new int[] {4}, new int[] {R.layout.layout_small_progress});
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_INDEXES = viewIds;
        viewIds.put(2131362651, 5);
        viewIds.put(2131362832, 6);
        viewIds.put(2131362365, 7);
        viewIds.put(2131362206, 8);
        viewIds.put(2131362779, 9);
        viewIds.put(2131362304, 10);
        viewIds.put(2131362318, 11);
        viewIds.put(2131362889, 12);
        viewIds.put(2131362890, 13);
    }

    public SettingsCrossSellBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 14, INCLUDED_LAYOUTS, VIEW_INDEXES));
    }

    private SettingsCrossSellBinding(View root, Object[] bindings) {
        // Each slot is cast to the type the SettingsBinding constructor expects; slot 4 becomes
        // smallProgress and slot 2 crossSellLayout.
        super(null, root, (CrossSellSettingsLayout) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[7], (VisibilityBindingBase) bindings[4], (ScrollView) bindings[5], (LinearLayout) bindings[9], (TextView) bindings[3], (ConstraintLayout) bindings[12], (TextView) bindings[13]);
        // Starts with all bits set, then invalidateAll below narrows it to 128.
        this.dirtyFlags = -1L;
        this.crossSellLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        LinearLayout container = (LinearLayout) bindings[1];
        this.container = container;
        container.setTag(null);
        ViewDataBinding binding = this.smallProgress;
        if (binding != null) {
            // Registers the progress include as a child binding so it is rebound together with
            // this one.
            setContainedBinding(binding);
        }
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Takes and clears the dirty bits under the lock; changes that arrive during the pass
            // mark the next one.
            this.dirtyFlags = 0L;
        }
        boolean showTitle = this.showTitle;
        String title = this.title;
        CommonBaseBillingViewModel model = this.viewModel;
        boolean containerVisible = false;
        boolean crossSellVisible;
        // The cross-sell section flag is read from the remote config delegate.
        if ((dirty & 0x80L) != 0L) {
            AppRemoteConfig config = AppRemoteConfig.INSTANCE;
            StatusEntry membersSection = config.getCrossSellSettingsBanner();
            // A null entry hides the banner. Only the 0x80 bit from invalidateAll reaches this
            // block, so a later config change shows only after a full invalidation.
            if (membersSection != null) {
                crossSellVisible = membersSection.enabled;
            } else {
                crossSellVisible = false;
            }
        } else {
            crossSellVisible = false;
        }

        // The 0xcd mask combines the product (1), user (4) and purchase (8) data bits with the
        // view model (0x40) and full invalidation (0x80). Any of them recomputes the whole load
        // chain.
        long userDirty = dirty & 0xcdL;
        boolean userLoading;
        boolean userNotLoading;
        if (userDirty != 0L) {
            androidx.lifecycle.LiveData userResult = model != null ? model.userResult() : null;
            // Registers the user LiveData as local field 2 so its changes come back through
            // onFieldChange; with no model, null is registered.
            this.updateRegistration(2, userResult);
            Resource userResource = userResult != null ? (Resource) userResult.getValue() : null;
            // A missing value or status counts as not loading.
            Status userStatus = userResource != null ? userResource.status : null;
            userLoading = userStatus == Status.LOADING;
            userNotLoading = userStatus != Status.LOADING;
            // Loading adds 0x8000 and 0x100, and not loading adds 0x4000 and 0x200. Only the
            // not-loading pair lets the products block below run.
            if (userDirty != 0L) {
                if (userLoading) {
                    dirty |= 0x8000L;
                } else {
                    dirty |= 0x4000L;
                }
            }
            if ((dirty & 0xcdL) != 0L) {
                if (userNotLoading) {
                    dirty |= 0x200L;
                } else {
                    dirty |= 0x100L;
                }
            }
        } else {
            userNotLoading = false;
            userLoading = false;
        }

        boolean productsLoaded;
        boolean productsLoading;
        // The 0x4200 mask is set only when the user is not loading, so product details are read
        // and observed as field 0 only after the user result leaves LOADING.
        if ((dirty & 0x4200L) != 0L) {
            androidx.lifecycle.LiveData productDetails = model != null ? model.subProductDetailsResult() : null;
            this.updateRegistration(0, productDetails);
            Resource productResource = productDetails != null ? (Resource) productDetails.getValue() : null;
            Status productStatus = productResource != null ? productResource.status : null;
            // Each flag also needs the bit for the user branch, so both stay false when that
            // branch was not taken.
            productsLoaded = (dirty & 0x200L) != 0L && productStatus != Status.LOADING;
            productsLoading = (dirty & 0x4000L) != 0L && productStatus == Status.LOADING;
        } else {
            productsLoading = false;
            productsLoaded = false;
        }

        long stateDirty = dirty & 0xcdL;
        if (stateDirty != 0L) {
            // A loading user forces productsLoaded false and productsLoading true, so the progress
            // shows and the container hides whatever the products state is.
            if (!userNotLoading) {
                productsLoaded = false;
            }
            if (userLoading) {
                productsLoading = true;
            }
            // After these bits are added, 0x1800 is set unless the user or the products are
            // loading, so purchases are read and observed only in that case.
            if (stateDirty != 0L) {
                if (productsLoaded) {
                    dirty |= 0x800L;
                } else {
                    dirty |= 0x400L;
                }
            }
            if ((dirty & 0xcdL) != 0L) {
                if (productsLoading) {
                    dirty |= 0x2000L;
                } else {
                    dirty |= 0x1000L;
                }
            }
        } else {
            productsLoading = false;
            productsLoaded = false;
        }

        boolean purchasesLoaded;
        boolean purchasesLoading;
        if ((dirty & 0x1800L) != 0L) {
            androidx.lifecycle.LiveData activePurchases = model != null ? model.activePurchasesResult() : null;
            // Observes active purchases as local field 3, whose changes set bit 8.
            this.updateRegistration(3, activePurchases);
            Resource purchasesResource = activePurchases != null ? (Resource) activePurchases.getValue() : null;
            Status purchasesStatus = purchasesResource != null ? purchasesResource.status : null;
            purchasesLoaded = (dirty & 0x800L) != 0L && purchasesStatus != Status.LOADING;
            purchasesLoading = (dirty & 0x1000L) != 0L && purchasesStatus == Status.LOADING;
        } else {
            purchasesLoading = false;
            purchasesLoaded = false;
        }

        long contentDirty = 0xcdL & dirty;
        boolean progressVisible;
        // Once these bits are set, exactly one of containerVisible and progressVisible ends up
        // true. Example: user and products not loading with purchases LOADING gives the progress
        // only. When purchases leave LOADING, the container shows and the progress hides.
        if (contentDirty != 0L) {
            if (productsLoaded) {
                containerVisible = purchasesLoaded;
            }
            progressVisible = productsLoading ? true : purchasesLoading;
        } else {
            progressVisible = false;
        }

        if ((0x80L & dirty) != 0L) {
            BindingAdapters.setVisible(this.crossSellLayout, crossSellVisible);
        }
        if (contentDirty != 0L) {
            BindingAdapters.setVisible(this.container, containerVisible);
            // The progress include receives the combined loading flag in the same pass that sets
            // the container's visibility.
            this.smallProgress.setLoading(progressVisible);
        }
        // The 0xa0 mask is the title bit or full invalidation; 0x90 below is the same for
        // showTitle.
        if ((0xa0L & dirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirty & 0x90L) != 0L) {
            BindingAdapters.setVisible(this.titleView, showTitle);
        }
        // The include is executed on every pass, even when none of its inputs changed here.
        executeBindingsOn(this.smallProgress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.smallProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 128, which on its own drives every block through the
            // 0xcd, 0x80, 0xa0 and 0x90 masks.
            this.dirtyFlags = 128L;
        }
        this.smallProgress.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is product details, 1 the small progress include, 2 the user result and 3
        // active purchases. In each case only fieldId 0 marks a bit and returns true, and an
        // unknown local field returns false.
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    // Purchase changes set bit 8 inline, while the other three fields go through
                    // helper methods.
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
                return onChangeUserResult(fieldId);
            }
            return onChangeSmallProgress(fieldId);
        }
        return onChangeProductDetails(fieldId);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.smallProgress.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 79, 80 and 82 select showTitle, title and the view model, and other ids return
        // false. Unboxing a null value for id 79 throws NullPointerException.
        if (79 == variableId) {
            setShowTitle((Boolean) value);
        } else if (80 == variableId) {
            setTitle((String) value);
        } else {
            if (82 != variableId) {
                return false;
            }
            setViewModel((SettingsViewModel) value);
        }
        return true;
    }

    @Override
    public final void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(79);
        this.requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(80);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 lies in the 0xcd mask, so a new view model reruns the load chain against
            // its own LiveData sources.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(82);
        this.requestRebind();
    }

    /**
     * Returns true only for fieldId 0, after marking bit 2 under the lock.
     */
    public final boolean onChangeSmallProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeProductDetails(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeUserResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
