/*
 * Binds a premium onboarding screen. The header shows only when no onboarding view model is set,
 * and a progress footer shows while any of four LiveData resources is loading. The footer binding
 * shows once the premium user and product details are both not loading. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes those bits,
 * derives branch bits from resource statuses so only the needed LiveData are observed, updates
 * views, and then flushes the two included bindings, which share this binding's invalidation and
 * lifecycle owner.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.common.base.vm.CommonBaseBillingViewModel;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.premium.components.PremiumSubscriptionButton;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import premium.PremiumSubscriptionCell;
import app.resource.Resource;
import app.resource.Status;

public final class PremiumOnboardingBinding extends PremiumBinding {
    /**
     * Root slot 0 includes two layouts, whose bindings land in slots 2 and 3 of the 14-slot array
     * that mapBindings fills.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids found in the layout to slots 4 to 13 of that array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 through 0x20 come from local field ids 0 to 5, 0x40 from the
     * onboarding view model, 0x100 from the premium view model and 0x200 from invalidateAll.
     * Higher bits exist only in the local copy inside executeBindings, as branch markers.
     */
    public long mDirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(14);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"premium_footer_button", "layout_small_progress"}, new int[]{2, 3}, new int[]{R.layout.premium_footer_button, R.layout.layout_small_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362074, 4);
        sparseIntArray.put(2131362072, 5);
        sparseIntArray.put(2131361971, 6);
        sparseIntArray.put(2131362769, 7);
        sparseIntArray.put(2131361972, 8);
        sparseIntArray.put(2131362301, 9);
        sparseIntArray.put(2131362362, 10);
        sparseIntArray.put(2131362363, 11);
        sparseIntArray.put(2131362629, 12);
        sparseIntArray.put(2131362631, 13);
    }

    public PremiumOnboardingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, sIncludes, sViewsWithIds));
    }

    // The mapped views have to be available before the base constructor runs.
    private PremiumOnboardingBinding(View view, Object[] objArrMapBindings) {
        super(null, view, (HeaderLayout) objArrMapBindings[1], (PremiumSubscriptionButton) objArrMapBindings[9], (PremiumSubscriptionButton) objArrMapBindings[10], (TextView) objArrMapBindings[11], (VisibilityBindingBase) objArrMapBindings[3], (PremiumSubscriptionButton) objArrMapBindings[12], (TextView) objArrMapBindings[13], (TextToggleBinding) objArrMapBindings[2]);
        this.header.setTag(null);
        ((ConstraintLayout) objArrMapBindings[0]).setTag(null);
        ViewDataBinding visibilityBindingBase = this.submitFooter;
        // Registers each included binding as a child of this one, skipping a slot the layout left
        // empty.
        if (visibilityBindingBase != null) {
            setContainedBinding(visibilityBindingBase);
        }
        ViewDataBinding textToggleBinding = this.footerBinding;
        if (textToggleBinding != null) {
            setContainedBinding(textToggleBinding);
        }
        setRootTag(view);
        // Replaces the initial -1 with 0x200, so the first pass evaluates every branch.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The bits are taken and cleared under the lock, so a change that arrives during the rest
        // of the pass sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseOnboardingViewModel onboardingViewModel = this.onboardingViewModel;
        CommonBaseBillingViewModel premiumViewModel = this.premiumViewModel;
        boolean showProgress = false;
        // Driven only by the onboarding view model bit or a full rebind: with no onboarding view
        // model set, the header is shown; otherwise it is hidden.
        boolean showHeader = (j & 0x240L) != 0L && onboardingViewModel == null;
        // 0x367 covers every input to the progress and footer decisions: field ids 0, 1, 2 and 5,
        // both view models and invalidateAll.
        long premiumDirty = j & 0x367L;
        boolean userLoading;
        boolean userNotLoading;
        if (premiumDirty != 0L) {
            LiveData userResult = premiumViewModel != null ? premiumViewModel.userResult() : null;
            // Observes the premium user result as local field 5. A null view model, LiveData or
            // value leaves the status null, which counts as not loading.
            updateLiveDataRegistration(5, userResult);
            Resource userResource = userResult != null ? (Resource) userResult.getValue() : null;
            Status userStatus = userResource != null ? userResource.status : null;
            userLoading = userStatus == Status.LOADING;
            if (premiumDirty != 0L) {
                // 0x20000 marks a loading premium user and 0x10000 a non-loading one; the latter
                // allows product details to be read below.
                j = userLoading ? j | 0x20000L : j | 0x10000L;
            }
            // 0x322 limits the footer decision to changes in product details, the premium user
            // result, the premium view model or a full rebind.
            long footerDirty = j & 0x322L;
            if (footerDirty != 0L) {
                userNotLoading = userStatus != Status.LOADING;
                if (footerDirty != 0L) {
                    j = userNotLoading ? j | 0x800L : j | 0x400L;
                }
            } else {
                userNotLoading = false;
            }
        } else {
            userNotLoading = false;
            userLoading = false;
        }
        boolean footerVisible;
        boolean premiumLoading;
        // Product details are read, and observed as local field 1, only when the premium user is
        // not loading, because a loading user already decides both progress and footer.
        if ((j & 0x10800L) != 0L) {
            LiveData productDetailsResult = premiumViewModel != null ? premiumViewModel.subProductDetailsResult() : null;
            updateLiveDataRegistration(1, productDetailsResult);
            Resource productDetailsResource = productDetailsResult != null ? (Resource) productDetailsResult.getValue() : null;
            Status productDetailsStatus = productDetailsResource != null ? productDetailsResource.status : null;
            // Example: user SUCCESS and product details SUCCESS set 0x800 and 0x10000 with a
            // non-loading product status, giving footerVisible true and premiumLoading false.
            footerVisible = (j & 0x800L) != 0L && productDetailsStatus != Status.LOADING;
            premiumLoading = (j & 0x10000L) != 0L && productDetailsStatus == Status.LOADING;
        } else {
            premiumLoading = false;
            footerVisible = false;
        }
        // Forces footerVisible to false when the footer inputs did not change or the premium user
        // is loading.
        if ((j & 0x322L) == 0L || !userNotLoading) {
            footerVisible = false;
        }
        long loadingDirty = j & 0x367L;
        if (loadingDirty != 0L) {
            // premiumLoading ends up as user loading OR product details loading; 0x8000 or 0x4000
            // then records which way it went.
            if (userLoading) {
                premiumLoading = true;
            }
            if (loadingDirty != 0L) {
                j = premiumLoading ? j | 0x8000L : j | 0x4000L;
            }
        } else {
            premiumLoading = false;
        }
        long onboardingDirty = j & 0x4000L;
        boolean onboardingUserLoading;
        // The onboarding sources are read only when the premium side is not loading; the
        // onboarding user result is observed as local field 2.
        if (onboardingDirty != 0L) {
            LiveData onboardingUserResult = onboardingViewModel != null ? onboardingViewModel.userResult() : null;
            updateLiveDataRegistration(2, onboardingUserResult);
            Resource onboardingUserResource = onboardingUserResult != null ? (Resource) onboardingUserResult.getValue() : null;
            onboardingUserLoading = (onboardingUserResource != null ? onboardingUserResource.status : null) == Status.LOADING;
            if (onboardingDirty != 0L) {
                j = onboardingUserLoading ? j | 0x2000L : j | 0x1000L;
            }
        } else {
            onboardingUserLoading = false;
        }
        boolean onboardingLoading;
        // The next-up session result is read, and observed as local field 0, only when the
        // onboarding user is not loading.
        if ((j & 0x1000L) != 0L) {
            LiveData nextUpSessionResult = onboardingViewModel != null ? onboardingViewModel.nextUpSessionResult() : null;
            updateLiveDataRegistration(0, nextUpSessionResult);
            Resource nextUpSessionResource = nextUpSessionResult != null ? (Resource) nextUpSessionResult.getValue() : null;
            onboardingLoading = (nextUpSessionResource != null ? nextUpSessionResource.status : null) == Status.LOADING;
        } else {
            onboardingLoading = false;
        }
        // True if either onboarding resource is loading; false whenever the premium side was
        // loading and the onboarding reads were skipped.
        if ((j & 0x4000L) != 0L) {
            if (onboardingUserLoading) {
                onboardingLoading = true;
            }
        } else {
            onboardingLoading = false;
        }
        long progressDirty = 0x367L & j;
        if (progressDirty != 0L) {
            // Example: a premium user that is LOADING sets 0x20000 and 0x400, skips product
            // details and both onboarding reads, and gives showProgress true and footerVisible
            // false.
            showProgress = premiumLoading ? true : onboardingLoading;
        }
        if ((0x240L & j) != 0L) {
            BindingAdapters.setVisible(this.header, showHeader);
        }
        if (progressDirty != 0L) {
            this.submitFooter.setVisible(showProgress);
        }
        if ((0x200L & j) != 0L) {
            // Title and enabled state never vary, so they are set only on a full rebind.
            this.footerBinding.setTitle(getRoot().getResources().getString(R.string.premium_footer_title));
            this.footerBinding.setEnabled(true);
        }
        if ((j & 0x322L) != 0L) {
            this.footerBinding.setVisible(footerVisible);
        }
        // Runs the included bindings' pending work now, after their values were set above.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.submitFooter);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.footerBinding.hasPendingBindings() || this.submitFooter.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x200 alone; that bit lies inside every mask in
            // executeBindings, so every view group is re-evaluated.
            this.mDirtyFlags = 512L;
        }
        this.footerBinding.invalidateAll();
        this.submitFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field id i sets bit 1 << i; a nonzero change id is ignored and returns false, so
        // no rebind follows.
        switch (i) {
            case 0:
                return onChangePremiumUserResult(i2);
            case 1:
                return onChangePremiumSubProductDetails(i2);
            case 2:
                return onChangeOnboardingUserResult(i2);
            case 3:
                return onChangeFooter(i2);
            case 4:
                return onChangeProgress(i2);
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so their LiveData observation follows this
        // screen's lifecycle.
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.submitFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Dispatches on variable id; an unknown id returns false, and an object of the wrong type
        // throws a ClassCastException.
        if (42 == i) {
            setOnboardingViewModel((OnboardingPairedViewModel) obj);
        } else if (53 == i) {
            premiumState = (PremiumSubscriptionCell) obj;
        } else {
            if (82 != i) {
                return false;
            }
            setPremiumViewModel((PremiumViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setOnboardingViewModel(OnboardingPairedViewModel onboardingPairedViewModel) {
        // Bit 0x40 re-evaluates header visibility as well as the loading and footer state.
        this.onboardingViewModel = onboardingPairedViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void setPremiumViewModel(PremiumViewModel premiumViewModel) {
        // Bit 0x100 falls only within the progress and footer masks, so the header is not touched.
        this.premiumViewModel = premiumViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    public final boolean onChangePremiumUserResult(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeOnboardingUserResult(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeProgress(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeFooter(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangePremiumSubProductDetails(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
