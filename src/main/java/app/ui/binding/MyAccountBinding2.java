/*
 * Binds an account screen to its view model's user LiveData. The resource's status enables or
 * disables two buttons and shows the included small progress, and the user's paired state picks
 * the logout text and whether the version view shows. Setters and change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings reads and clears the bits under the lock, then
 * rewrites all these views together when the user, view-model or full-rebind bit is set. The
 * included progress binding shares this binding's lifecycle owner, invalidation and execution.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.CommonMyAccountViewModel;
import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel;
import com.garvovel.core.domain.model.User;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class MyAccountBinding2 extends MyAccountBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 progress, 0x2 user, 0x4 view model, 0x8 full rebind
    public long mDirtyFlags;
    static {
        sIncludes = new IncludedLayouts(12);
        String[] layouts = {"layout_small_progress"};
        // The root view at slot 0 includes the small-progress layout, and that layout's binding
        // lands at slot 4 of the 12-slot mapped array.
        MyAccountBinding2.sIncludes.setIncludes(0, layouts, new int[] { 4 }, new int[] { R.layout.layout_small_progress });
        SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
        // Views with no binding expressions are looked up by resource id into slots 5 to 11.
        viewsWithIds.put(2131362651, 5);
        MyAccountBinding2.sViewsWithIds.put(2131362832, 6);
        MyAccountBinding2.sViewsWithIds.put(2131362407, 7);
        MyAccountBinding2.sViewsWithIds.put(2131362400, 8);
        MyAccountBinding2.sViewsWithIds.put(2131362408, 9);
        MyAccountBinding2.sViewsWithIds.put(2131362515, 10);
        MyAccountBinding2.sViewsWithIds.put(2131362230, 11);
    }
    
    public MyAccountBinding2(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, MyAccountBinding2.sIncludes, MyAccountBinding2.sViewsWithIds));
    }

    private MyAccountBinding2(final View view, Object[] mapBindings) {
        super(null, view, (TextView)mapBindings[3], (HeaderLayout)mapBindings[11], (LinearLayout)mapBindings[7], (LinearLayout)mapBindings[9], (TextView)mapBindings[1], (VisibilityBindingBase)mapBindings[4], (TextView)mapBindings[2]);
        final ConstraintLayout topLayout = (ConstraintLayout)mapBindings[8];
        final ConstraintLayout bottomLayout = (ConstraintLayout)mapBindings[10];
        final ScrollView scrollView = (ScrollView)mapBindings[5];
        final TextView labelView = (TextView)mapBindings[6];
        // All bits stay set until invalidateAll replaces them with the full-rebind bit 0x8.
        this.mDirtyFlags = -1L;
        ((MyAccountBinding)this).appPref.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        ((MyAccountBinding)this).bleVersion.setTag((Object)null);
        final ViewDataBinding progressBinding = ((MyAccountBinding)this).progress;
        // Registers the include as a child binding so it runs with this one; this is skipped when
        // the slot held no binding.
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        ((MyAccountBinding)this).logoutButton.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock, then asks the included binding; pending work in either
        // one makes the answer true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (super.progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x8 lies inside 0xe, the only mask
            // executeBindings tests.
            this.mDirtyFlags = 8L;
        }
        ((MyAccountBinding)this).progress.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field 0 is the included progress binding and field 1 the user LiveData registered in
        // executeBindings. In both cases only change id 0, the whole-object change, marks a bit.
        switch (n) {
            case 0: {
                final VisibilityBindingBase progressBinding = (VisibilityBindingBase)o;
                return this.onChangeProgress(n2);
            }
            case 1: {
                final androidx.lifecycle.LiveData userResult = (androidx.lifecycle.LiveData)o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeProgress(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 is outside mask 0xe, so a pass caused by it alone only runs the included
            // binding.
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((MyAccountBinding)this).progress.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only variable id 82 is accepted, the same id setViewModel notifies; any other id returns
        // false.
        if (82 != n) {
            return false;
        }
        this.setViewModel((MyAccountViewModel)o);
        return true;
    }
    
    @Override
    public void setViewModel(final MyAccountViewModel myAccountViewModel) {
        ((MyAccountBinding)this).viewModel = myAccountViewModel;
        synchronized (this) {
            // Bit 0x4 lies inside 0xe, so a new view model makes the next pass re-register and
            // re-read userResult.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(82);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags2;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive during the pass for
            // the next one.
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CommonMyAccountViewModel viewModel = ((MyAccountBinding)this).viewModel;
        User user = null;
        String logoutText = null;
        boolean notLoading = false;
        boolean loading;
        boolean notPaired;
        // 0xe is the user bit 0x2, the view-model bit 0x4 and the full-rebind bit 0x8 together.
        if ((mDirtyFlags2 & 0xeL) != 0x0L) {
            androidx.lifecycle.LiveData userResult = null;
            if (viewModel != null)
            {
                userResult = viewModel.userResult();
            }
            // Observes the LiveData as field 1, so its updates arrive in onFieldChange case 1; a
            // null LiveData stops observing.
            this.updateLiveDataRegistration(1, userResult);
            // The LiveData's value is itself the Resource; a null LiveData or value leaves both
            // user and status null.
            final Resource resource = (userResult != null) ? (Resource)userResult.getValue() : null;
            Status status = null;
            if (resource != null)
            {
                user = (User)resource.data;
                status = resource.status;
            }
            boolean paired = false;
            if (user != null)
            {
                paired = user.isPaired();
            }
            // These bits go only into the local copy, and no later test reads them.
            mDirtyFlags2 |= paired ? 0x20L : 0x10L;
            loading = status == Status.LOADING;
            // notLoading is true for every status other than LOADING, including null. Example:
            // LOADING with a paired user disables both buttons, shows the progress, hides the
            // version view and uses the paired string. With no view model there is no status and
            // no user, so the buttons are enabled, the progress is hidden and the version view
            // shows.
            if (status != Status.LOADING) {
                notLoading = true;
            }
            logoutText = ((MyAccountBinding)this).logoutButton.getResources().getString(paired ? 2132017882 : 2132017673);
            notPaired = !paired;
        }
        else {
            notPaired = false;
            loading = false;
        }
        if ((mDirtyFlags2 & 0xeL) != 0x0L)
        {
            ((MyAccountBinding)this).appPref.setEnabled(notLoading);
            BindingAdapters.setVisible(((MyAccountBinding)this).bleVersion, notPaired);
            ((MyAccountBinding)this).progress.setVisible(loading);
            ((MyAccountBinding)this).logoutButton.setEnabled(notLoading);
            TextViewBindingAdapter.setText(((MyAccountBinding)this).logoutButton, logoutText);
        }
        // Runs the included binding after its visibility is set above, on every pass.
        executeBindingsOn(((MyAccountBinding)this).progress);
    }
}
