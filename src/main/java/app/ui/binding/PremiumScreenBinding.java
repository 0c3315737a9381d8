/*
 * Binds the premium screen to a PremiumViewModel: the toolbar text, arrow and subtitle, a progress
 * include's visibility and the title all follow the view model's partner flag and the user
 * Resource in its LiveData. Setters and change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and recomputes the
 * views when bit 4, 8 or 16 is set. The two includes are contained bindings: invalidation,
 * lifecycle owner and pending checks are passed on to them, and they are rebound at the end of
 * every pass.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;
import com.garvovel.core.domain.model.User;

import androidx.databinding.ViewDataBinding;
import app.resource.Resource;
import app.resource.Status;

public final class PremiumScreenBinding extends PremiumHeaderBinding2 {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits: 1 and 2 mark changes in the included bindings at local fields 0 and 1, 4 marks
     * the user LiveData, 8 a new view model and 16 a full invalidate. Higher bits are set only
     * during a bind, to record which branch was taken.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] strArr = {"layout_premium_bought_footer", "layout_small_progress"};
        // Root slot 0 hosts the two includes, which go into binding slots 2 and 3. The ids mapped
        // below take slots 4 and 5, leaving slot 1 for the TextView handed to the superclass.
        sIncludes.setIncludes(0, strArr, new int[]{2, 3}, new int[]{R.layout.layout_premium_bought_footer, R.layout.layout_small_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_container, 4);
        sViewsWithIds.put(R.id.header, 5);
    }

    public PremiumScreenBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, sIncludes, sViewsWithIds));
    }

    private PremiumScreenBinding(View view, Object[] bindings) {
        super(null, view, (LabelsBinding) bindings[2], (HeaderLayout) bindings[5], (VisibilityBindingBase) bindings[3], (TextView) bindings[1]);
        ScrollView scrollView = (ScrollView) bindings[4];
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding progressBinding = this.mboundView2;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        this.title.setTag(null);
        // Clearing the tags and setting the root tag come before invalidateAll, which schedules
        // the first bind with bit 16 so that every view is filled.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PremiumViewModel premiumViewModel = this.viewModel;
        // 0x1c covers bits 4, 8 and 16. A pass caused only by changes in the included bindings
        // (bits 1 and 2) skips this block and just rebinds the children below.
        long userDirty = j & 0x1cL;
        String string2 = null;
        boolean paired = false;
        boolean premiumFromPartner;
        String str;
        boolean notLoading;
        boolean notPaired;
        boolean loading;
        if (userDirty != 0L) {
            LiveData userResult;
            if (premiumViewModel != null) {
                premiumFromPartner = premiumViewModel.isPremiumFromPartner();
                userResult = premiumViewModel.userResult();
            } else {
                userResult = null;
                premiumFromPartner = false;
            }
            // Registering under local field 2 makes later LiveData emissions arrive in
            // onFieldChange with id 2. Passing a null LiveData drops any earlier observation.
            updateLiveDataRegistration(2, userResult);
            if (userDirty != 0L) {
                if (premiumFromPartner) {
                    j |= 0x40L;
                } else {
                    j |= 0x20L;
                }
            }
            Resource resource;
            if (userResult != null) {
                resource = (Resource) userResult.getValue();
            } else {
                resource = null;
            }
            User user;
            Status status;
            if (resource != null) {
                user = (User) resource.data;
                status = resource.status;
            } else {
                status = null;
                user = null;
            }
            boolean userPaired;
            if (user != null) {
                userPaired = user.isPaired();
            } else {
                userPaired = false;
            }
            if ((j & 0x1cL) != 0L) {
                j |= userPaired ? 256L : 128L;
            }
            if ((j & 0x20L) != 0L) {
                j |= userPaired ? 1024L : 512L;
            }
            // A null resource gives a null status, so loading is false and notLoading is true. A
            // null user counts as not paired.
            Status loadingStatus = Status.LOADING;
            loading = status == loadingStatus;
            notLoading = status != loadingStatus;
            notPaired = !userPaired;
            Resources resources;
            int i;
            if (userPaired) {
                resources = this.root.getResources();
                i = R.string.common_plans_bought;
            } else {
                resources = this.root.getResources();
                i = R.string.common_plans;
            }
            str = resources.getString(i);
            paired = userPaired;
        } else {
            str = null;
            loading = false;
            notPaired = false;
            premiumFromPartner = false;
            notLoading = false;
        }
        // Example: not from a partner and paired gives training_finished_first_congrats, and not
        // from a partner and unpaired gives common_choose_plan. A premium granted by a partner
        // overrides both with premium_partner_invite.
        String string = (0x20L & j) != 0L ? this.title.getResources().getString(paired ? R.string.training_finished_first_congrats : R.string.common_choose_plan) : null;
        long titleDirty = j & 0x1cL;
        if (titleDirty != 0L) {
            string2 = premiumFromPartner ? this.title.getResources().getString(R.string.premium_partner_invite) : string;
        }
        // With a null view model this shows common_plans, the arrow and the subtitle, and hides
        // the progress include. A paired user whose status is LOADING instead gets
        // common_plans_bought, no arrow, no subtitle and a visible progress include.
        if (titleDirty != 0L) {
            this.toolbar.setText(str);
            this.toolbar.setShowArrow(notLoading);
            this.toolbar.setShowSubtitle(notPaired);
            this.mboundView2.setVisible(loading);
            TextViewBindingAdapter.setText(this.title, string2);
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.mboundView2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 16, rather than OR-ing it in, drops any other pending bits; the full
            // recompute it triggers covers them anyway.
            this.mDirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the included VisibilityBindingBase (bit 1), field 1 the LabelsBinding
        // (bit 2) and field 2 the user LiveData (bit 4). Each counts only when the property id is
        // 0, the whole-object change, and the return value tells the base whether to rebind.
        if (i != 0) {
            boolean changed = true;
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                LiveData userResult = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            LabelsBinding labelsBinding = (LabelsBinding) obj;
            return onSubscriptionChanged(i2);
        }
        VisibilityBindingBase visibilityBindingBase = (VisibilityBindingBase) obj;
        return onUserChanged(i2);
    }

    /**
     * The included bindings get the same owner, so any LiveData they observe follows this screen's
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 82 is the only variable id this binding answers to; any other id is refused.
        if (82 == i) {
            setViewModel((PremiumViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PremiumViewModel premiumViewModel) {
        this.viewModel = premiumViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    public final boolean onSubscriptionChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onUserChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
