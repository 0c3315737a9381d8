/*
 * Binds a swipe-to-refresh list screen. A Boolean refreshing flag drives the SwipeRefreshLayout
 * spinner. The included next-button binding is kept in step by forwarding invalidation, the
 * lifecycle owner and execution to it. setRefreshing sets bit 0x4 and invalidateAll sets bit 0x8;
 * executeBindings applies the flag when either bit is present and then runs the next button's
 * bindings.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvovel.core.domain.model.User;
import com.cyletix.lasting.R;

public final class ListRefreshBinding extends RefreshListBinding
{
    public static final IncludedLayouts includedIds = new IncludedLayouts(7);
    public static final SparseIntArray viewIdMap;
    /**
     * Has no initializer, so the flags start at 0. Because the constructor does not invalidate,
     * nothing is reported pending until a setter, a field change or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    static
    {
        String[] layouts = {"layout_next_button"};
        // In the seven-slot layout, the view in slot 1 hosts layout_next_button, whose binding
        // goes to slot 3; viewIdMap adds three ids at slots 4 to 6.
        includedIds.setIncludes(1, layouts, new int[] {3}, new int[] {R.layout.layout_next_button});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362655, 4);
        viewIdMap.put(2131362832, 5);
        viewIdMap.put(2131362073, 6);
    }

    public ListRefreshBinding(Object bindingComponent,
                              View root,
                              SwipeRefreshLayout refreshLayout,
                              ConstraintLayout rootContainer,
                              LinearLayout listContainer,
                              FrameLayout emptyContainer,
                              NextButtonBinding nextButton,
                              ScrollView scrollView,
                              TextView messageText) {
        super(bindingComponent, root, refreshLayout, rootContainer, listContainer, emptyContainer, nextButton,
                scrollView, messageText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean refreshing = this.refreshing;
        long refreshingChanged = dirtyFlags & 0xcL;
        // safeUnbox turns a null refreshing into false, so a null value stops the spinner.
        boolean safeUnboxRefreshing = refreshingChanged != 0L ? ViewDataBinding.safeUnbox(refreshing) : false;

        if (refreshingChanged != 0L) {
            this.refreshLayout.setRefreshing(safeUnboxRefreshing);
        }
        executeBindingsOn(this.nextButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.nextButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        this.nextButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is handled. A change with fieldId 0 sets bit 0x1, which keeps the
        // binding pending but lies outside the 0xc mask that touches the spinner.
        if (localFieldId != 0) {
            return false;
        }
        NextButtonBinding nextButton = (NextButtonBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.nextButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 81 is accepted and cast to User but not stored; id 68 goes through
        // setRefreshing; any other id returns false.
        if (81 == variableId) {
            User user = (User) variable;
        } else {
            if (68 != variableId) {
                return false;
            }
            setRefreshing((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setRefreshing(Boolean refreshing) {
        this.refreshing = refreshing;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
}
