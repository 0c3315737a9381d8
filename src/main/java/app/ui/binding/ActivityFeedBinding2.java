/*
 * Binds an activity feed screen to its view model. The activities LiveData decides whether the
 * refreshable list or the empty layout shows, and the user LiveData picks the icon, title, badge
 * text and action-button visibility. Setting the view model, a LiveData change or a change in the
 * included progress binding ORs bits into mDirtyFlags and asks for a rebind. executeBindings then
 * reads and clears those bits under the object lock and updates only the views whose inputs are
 * dirty. The included small-progress binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel;
import com.garvovel.core.domain.model.User;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import app.resource.Resource;
import app.resource.Status;

import java.util.List;
import com.cyletix.lasting.R;

public final class ActivityFeedBinding2 extends ActivityFeedBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 activities, 0x2 progress, 0x4 user, 0x8 view model, 0x10 full rebind
    public long mDirtyFlags;
    static {
        sIncludes = new IncludedLayouts(11);
        String[] layouts = { "layout_small_progress" };
        // The view at slot 1 includes the small-progress layout, and that layout's binding is
        // stored at slot 7 of the mapped array.
        sIncludes.setIncludes(1, layouts, new int[] { 7 }, new int[] { R.layout.layout_small_progress });
        // Views with no binding expressions are found by resource id and stored at slots 8, 9 and
        // 10 of the mapped array.
        SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362832, 8);
        ActivityFeedBinding2.sViewsWithIds.put(2131361916, 9);
        ActivityFeedBinding2.sViewsWithIds.put(2131361918, 10);
    }
    
    public ActivityFeedBinding2(final View view) {
        // mapBindings walks the inflated tree into an 11-slot array: tagged views at slots 0 to 7
        // (the include at 7) and id-looked-up views at 8 to 10. The private constructor casts each
        // slot to its field.
        this(view, ViewDataBinding.mapBindings(null, view, 11, ActivityFeedBinding2.sIncludes, ActivityFeedBinding2.sViewsWithIds));
    }

    private ActivityFeedBinding2(final View view, Object[] mapBindings) {
        super(null, view, (AppCompatImageView)mapBindings[2], (TextView)mapBindings[4], (RecyclerView)mapBindings[10], (TextView)mapBindings[3], (SwipeRefreshLayout)mapBindings[6], (TextView)mapBindings[5], (ConstraintLayout)mapBindings[1], (VisibilityBindingBase)mapBindings[7]);
        final RelativeLayout relativeLayout = (RelativeLayout)mapBindings[9];
        final TextView labelView = (TextView)mapBindings[8];
        // All bits stay set until invalidateAll below replaces them with the single full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        ((ActivityFeedBinding)this).icon.setTag((Object)null);
        ((ActivityFeedBinding)this).title.setTag((Object)null);
        ((ActivityFeedBinding)this).badge.setTag((Object)null);
        ((ActivityFeedBinding)this).refreshLayout.setTag((Object)null);
        ((CoordinatorLayout)mapBindings[0]).setTag((Object)null);
        ((ActivityFeedBinding)this).actionButton.setTag((Object)null);
        ((ActivityFeedBinding)this).emptyLayout.setTag((Object)null);
        final ViewDataBinding progressBinding = ((ActivityFeedBinding)this).progress;
        // Registers the included progress binding as a child so it rebinds with this one; the null
        // check skips this when the slot held no binding.
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        // Tags the root view with this binding so the binding can later be found from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // The flag read is locked because setters and change callbacks write mDirtyFlags under the
        // same lock. The included binding is asked outside the lock, and pending work in either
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
            // Plain assignment is enough because 0x10 lies inside every group mask executeBindings
            // tests (0x1d, 0x19, 0x1c), so a full pass recomputes everything.
            this.mDirtyFlags = 16L;
        }
        ((ActivityFeedBinding)this).progress.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Field 0 is the activities LiveData and field 2 the user LiveData, both registered in
        // executeBindings; case 1 receives the included progress binding. The return value reports
        // whether a rebind is needed.
        switch (n) {
            case 0: {
                final androidx.lifecycle.LiveData activitiesResult = (androidx.lifecycle.LiveData)o;
                return this.onChangeActivityResult(n2);
            }
            case 1: {
                final VisibilityBindingBase progressBinding = (VisibilityBindingBase)o;
                return this.onChangeProgress(n2);
            }
            case 2: {
                final androidx.lifecycle.LiveData userResult = (androidx.lifecycle.LiveData)o;
                // Only change id 0, the whole-object change, marks the user bit; any other
                // property id is ignored and reports no rebind.
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 0x1 on a whole-object change (id 0) of the activities LiveData, so the next pass
     * recomputes the list and empty-state views.
     */
    public final boolean onChangeActivityResult(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Bit 0x2 is in none of the masks executeBindings tests, so a pass caused by it alone only
     * reaches executeBindingsOn for the included binding.
     */
    public final boolean onChangeProgress(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included binding observes its LiveData with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ((ActivityFeedBinding)this).progress.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only variable id 82 is accepted, the same id setViewModel notifies; any other id returns
        // false, so the caller knows the variable is not handled here.
        if (82 != n) {
            return false;
        }
        this.setViewModel((ActivityFeedViewModel)o);
        return true;
    }
    
    @Override
    public void setViewModel(final ActivityFeedViewModel viewModel) {
        ((ActivityFeedBinding)this).viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 lies in both 0x19 and 0x1c, so a new view model makes the next pass
            // re-register and re-read both the activities and the user LiveData.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(82);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ActivityFeedViewModel viewModel = ((ActivityFeedBinding)this).viewModel;
        boolean listMissing;
        boolean listPresent;
        boolean notLoading;
        String messageText;
        boolean loading;
        Drawable drawable;
        boolean notPaired;
        List list;
        String titleText;
        // 0x1d covers the activities, user, view-model and full-rebind bits. When none of them is
        // set, every derived value keeps its default and the group updates below are skipped.
        if ((mDirtyFlags & 0x1dL) != 0x0L) {
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                androidx.lifecycle.LiveData activitiesResult = null;
                if (viewModel != null) {
                    activitiesResult = viewModel.activitiesResult();
                }
                // Observes the LiveData as field 0, so its later values come back through
                // onFieldChange case 0; passing null stops observing.
                this.updateLiveDataRegistration(0, activitiesResult);
                // The value is wrapped with Status.SUCCESS whenever the LiveData and its value are
                // non-null. Otherwise resource stays null, which leaves both list and status null.
                final Resource resource = (activitiesResult != null && activitiesResult.getValue() != null) ? new Resource(Status.SUCCESS, activitiesResult.getValue()) : null;
                Status status = null;
                list = null;
                if (resource != null) {
                    list = (List)resource.data;
                    status = resource.status;
                }
                listMissing = list == null;
                listPresent = list != null;
                loading = status == Status.LOADING;
                notLoading = status != Status.LOADING;
                // These bits go only into the local copy. 0x80 and 0x1000 both mean the list is
                // non-null, for the emptiness test below; no later mask tests 0x100 or 0x800.
                mDirtyFlags |= listMissing ? 256L : 128L;
                mDirtyFlags |= listPresent ? 0x1000L : 0x800L;
            }
            else {
                notLoading = false;
                list = null;
                listMissing = false;
                listPresent = false;
                loading = false;
            }
            if ((mDirtyFlags & 0x1cL) != 0x0L) {
                androidx.lifecycle.LiveData userResult = null;
                if (viewModel != null) {
                    userResult = viewModel.userResult();
                }
                this.updateLiveDataRegistration(2, userResult);
                final Resource resource = (userResult != null && userResult.getValue() != null) ? new Resource(Status.SUCCESS, userResult.getValue()) : null;
                final User user = (resource != null) ? (User)resource.data : null;
                boolean paired = false;
                boolean pairedForButton = false;
                if (user != null) {
                    paired = user.isPaired();
                    pairedForButton = user.isPaired();
                }
                // 0x4440 and 0x2220 go only into the local copy and overlap none of the masks
                // tested later, so they do not change which views are updated. A null user counts
                // as unpaired.
                mDirtyFlags |= paired ? 17472L : 8736L;
                // The paired flag selects both the drawable and the two string resources, so the
                // icon, title and badge always switch together.
                drawable = AppCompatResources.getDrawable(((ActivityFeedBinding)this).icon.getContext(), paired ? R.drawable.ic_activity_paired : R.drawable.ic_activity_unpaired);
                titleText = ((ActivityFeedBinding)this).title.getResources().getString(paired ? 2132017190 : 2132017188);
                messageText = ((ActivityFeedBinding)this).badge.getResources().getString(paired ? 2132017191 : 2132017189);
                // Example: a paired user hides the action button. No user, or an unpaired one,
                // shows the button along with the unpaired icon and texts.
                notPaired = !pairedForButton;
            }
            else {
                messageText = null;
                notPaired = false;
                drawable = null;
                titleText = null;
            }
        }
        else {
            messageText = null;
            notPaired = false;
            notLoading = false;
            drawable = null;
            loading = false;
            list = null;
            titleText = null;
            listMissing = false;
            listPresent = false;
        }
        boolean empty;
        boolean notEmpty;
        // 0x1080 is set exactly when the list is non-null, so isEmpty is only called on a real
        // list. Example: an empty list gives empty true and notEmpty false; a list of 3 items
        // gives empty false and notEmpty true.
        if ((mDirtyFlags & 0x1080L) != 0x0L) {
            empty = list != null && list.isEmpty();
            notEmpty = (mDirtyFlags & 0x1000L) != 0x0L && !empty;
        }
        else {
            notEmpty = false;
            empty = false;
        }
        final long activitiesDirty = mDirtyFlags & 0x19L;
        boolean refreshVisible;
        boolean emptyVisible;
        // Outcome: a non-empty list shows the refresh layout and hides the empty layout. An empty
        // list or no list shows the empty layout and hides the refresh layout.
        if (activitiesDirty != 0x0L) {
            refreshVisible = listPresent && notEmpty;
            emptyVisible = listMissing || empty;
        }
        else {
            refreshVisible = false;
            emptyVisible = false;
        }
        // The user-driven views are written only when the user, view-model or full-rebind bit is
        // set.
        if ((mDirtyFlags & 0x1cL) != 0x0L) {
            BindingAdapters.setImageDrawable(((ActivityFeedBinding)this).icon, drawable);
            TextViewBindingAdapter.setText(((ActivityFeedBinding)this).title, titleText);
            TextViewBindingAdapter.setText(((ActivityFeedBinding)this).badge, messageText);
            BindingAdapters.setVisible(((ActivityFeedBinding)this).actionButton, notPaired);
        }
        // The action button is enabled unless the status is LOADING, and the included progress is
        // visible only while it is.
        if (activitiesDirty != 0x0L) {
            BindingAdapters.setVisible(((ActivityFeedBinding)this).refreshLayout, refreshVisible);
            ((ActivityFeedBinding)this).actionButton.setEnabled(notLoading);
            BindingAdapters.setVisible(((ActivityFeedBinding)this).emptyLayout, emptyVisible);
            ((ActivityFeedBinding)this).progress.setVisible(loading);
        }
        // Runs the included binding's pending work after its visibility is set above, so it
        // completes in the same pass as this binding.
        executeBindingsOn(((ActivityFeedBinding)this).progress);
    }
}
