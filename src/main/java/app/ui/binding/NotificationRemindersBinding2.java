/*
 * Shows the included small-progress layout while the view model's userResult or remindersResult is
 * loading. Setters and LiveData callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the lock, then sets the progress visibility
 * only when a relevant bit is set. The included progress binding is contained in this one, shares
 * its lifecycle owner and is invalidated and executed with it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel;
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationRemindersViewModel;

import androidx.databinding.ViewDataBinding;
import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class NotificationRemindersBinding2 extends NotificationRemindersBinding {

    public static final IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    /**
     * Bit 1 means the progress layout changed, 2 userResult changed, 4 remindersResult changed, 8
     * a view model was set and 16 a full invalidation. Bits 32 and 64 are set only on the local
     * copy in executeBindings.
     */
    public long dirtyFlags;

    public NotificationRemindersBinding2(View view) {
        // mapBindings fills four slots: 0 is the root, 1 the included progress layout, 2 the
        // RecyclerView and 3 the header. The last two are found by id.
        this(view, mapBindings(null, view, 4, includes, viewsWithIds));
    }

    // Receives the views mapped from the layout so they can be passed to the super constructor
    private NotificationRemindersBinding2(View view, Object[] bindings) {
        super(null, view, (HeaderLayout) bindings[3], (VisibilityBindingBase) bindings[1], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding included = this.progressLayout;
        if (included != null) {
            setContainedBinding(included);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        int userLoading;
        boolean remindersLoading;
        boolean progressVisible;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommonNotificationRemindersViewModel commonNotificationRemindersViewModel = this.viewModel;
        // Mask 30 covers bits 2, 4, 8 and 16. Bit 1 is left out, so a progress layout change alone
        // does not reread either result.
        long viewModelFlags = 30 & flags;
        if (viewModelFlags != 0) {
            LiveData userResult = commonNotificationRemindersViewModel != null ? commonNotificationRemindersViewModel.userResult() : null;
            updateLiveDataRegistration(1, userResult);
            Resource resource = userResult != null ? (Resource) userResult.getValue() : null;
            // A null model, LiveData, value or status counts as not loading.
            userLoading = (resource != null ? resource.status : null) == Status.LOADING ? 1 : 0;
            if (viewModelFlags != 0) {
                // Bit 64 records that userResult is loading and bit 32 that it is not.
                // remindersResult is read and registered only under bit 32.
                flags |= userLoading != 0 ? 64L : 32L;
            }
        } else {
            userLoading = 0;
        }
        if ((32 & flags) != 0) {
            LiveData remindersResult = commonNotificationRemindersViewModel != null ? commonNotificationRemindersViewModel.remindersResult() : null;
            updateLiveDataRegistration(2, remindersResult);
            Resource resource = remindersResult != null ? (Resource) remindersResult.getValue() : null;
            remindersLoading = (resource != null ? resource.status : null) == Status.LOADING;
        } else {
            remindersLoading = false;
        }
        long bindFlags = 30 & flags;
        if (bindFlags != 0) {
            // Example: userResult LOADING shows the progress without consulting remindersResult.
            // userResult not loading with remindersResult LOADING also shows it, and when neither
            // is loading the progress is hidden.
            progressVisible = userLoading == 0 ? remindersLoading : true;
        } else {
            progressVisible = false;
        }
        if (bindFlags != 0) {
            this.progressLayout.setVisible(progressVisible);
        }
        // Runs the included progress binding's pending bindings after this binding's own.
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.progressLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in mask 30, so the next pass recomputes the visibility.
            this.dirtyFlags = 16L;
        }
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local id 0 is the progress layout, 1 userResult and 2 remindersResult, matching the ids
        // passed to updateLiveDataRegistration. Only field id 0 marks anything dirty.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                return onChangeUserResult(fieldId);
            }
            if (localFieldId != 2) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        }
        return onChangeLayoutSmallProgress(fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 82 is handled: obj is cast to NotificationRemindersViewModel and handed
        // to setViewModel. Any other id returns false.
        if (82 != variableId) {
            return false;
        }
        setViewModel((NotificationRemindersViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(NotificationRemindersViewModel notificationRemindersViewModel) {
        this.viewModel = notificationRemindersViewModel;
        synchronized (this) {
            // Bit 8 lies in mask 30, so the new model's results are read on the next pass.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    public final boolean onChangeLayoutSmallProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUserResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        includes = includedLayouts;
        String[] layoutNames = new String[1];
        layoutNames[0] = "layout_small_progress";
        // The root includes layout_small_progress into slot 1, which the constructor passes on as
        // the progress layout.
        includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.layout_small_progress});
        viewsWithIds = new SparseIntArray();
        // Maps view ids to slot 2 (the RecyclerView) and slot 3 (the header).
        viewsWithIds.put(2131362614, 2);
        viewsWithIds.put(2131362230, 3);
    }
}
