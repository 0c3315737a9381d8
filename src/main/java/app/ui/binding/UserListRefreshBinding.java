/*
 * Binds a refreshing flag to a SwipeRefreshLayout and a title string to a message view that shows
 * only when the title is non-empty. It also forwards work to an included TitleBinding3.
 * setRefreshing, setTitle, invalidateAll and changes of the included binding set dirty bits.
 * executeBindings consumes them under the lock and touches only the views whose inputs changed.
 * The included binding shares this binding's lifecycle owner, invalidation and pending state.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import view.utils.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import com.garvovel.core.domain.model.User;
import com.cyletix.lasting.R;


public final class UserListRefreshBinding extends RefreshLayoutBinding {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(8);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        String[] layoutNames = {"layout_next_button"};
        // Eight binding slots; slot 1 includes layout_next_button as slot 4, and the ids below map
        // to slots 5 to 7.
        INCLUDES.setIncludes(1, layoutNames, new int[]{4}, new int[]{R.layout.layout_next_button});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362655, 5);
        VIEWS_WITH_IDS.put(2131362832, 6);
        VIEWS_WITH_IDS.put(2131362073, 7);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Dirty bits: 1 included binding changed, 4 refreshing set, 8 title set, 16 full
        // invalidation. Mask 0x14 drives the spinner and 0x18 the message. Bit 1 is in neither
        // mask, so it only reaches executeBindingsOn.
        Boolean refreshing = this.refreshing;
        String title = this.title;
        boolean messageVisible = false;
        // safeUnbox turns a null Boolean into false, so a null refreshing value stops the spinner.
        boolean isRefreshing = (flags & 0x14L) != 0L ? ViewDataBinding.safeUnbox(refreshing) : false;
        long titleFlags = flags & 0x18L;
        int hasTitle;
        if (titleFlags != 0L) {
            if (title != null) {
                hasTitle = 1;
            } else {
                hasTitle = 0;
            }
            if (titleFlags != 0L) {
                if (hasTitle != 0) {
                    // 0x40 records a non-null title and 0x20 a null one; the emptiness check runs
                    // only under 0x40.
                    flags |= 0x40L;
                } else {
                    flags |= 0x20L;
                }
            }
        } else {
            hasTitle = 0;
        }
        boolean titleNotEmpty = (0x40L & flags) != 0L ? !TextUtils.isEmpty(title) : false;
        long messageFlags = 0x18L & flags;
        // Worked case: a title of "" is non-null but empty, so the message gets empty text and
        // stays hidden. A non-empty title shows it, and null hides it.
        if (messageFlags != 0L && hasTitle != 0) {
            messageVisible = titleNotEmpty;
        }
        if ((flags & 0x14L) != 0L) {
            this.swipeRefresh.setRefreshing(isRefreshing);
        }
        if (messageFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, title);
            BindingAdapters.setVisible(this.message, messageVisible);
        }
        // The included binding runs its own pending work on every pass.
        executeBindingsOn(this.stateView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.stateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 lies inside both masks, so the next pass sets both the spinner and the message.
            this.dirtyFlags = 16L;
        }
        this.stateView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        TitleBinding3 stateBinding = (TitleBinding3) object;
        // Only field 0 of local field 0, the included binding, marks bit 1 and reports a change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the included binding on the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.stateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (81 == variableId) {
            User user = (User) variable;
        } else if (68 == variableId) {
            // Variable ids 68 and 44 set refreshing and the title; 81 also returns true, and any
            // other id returns false.
            this.setRefreshing((Boolean) variable);
        } else {
            if (44 != variableId) {
                return false;
            }
            this.setTitle((String) variable);
        }
        return true;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(44);
        this.requestRebind();
    }

    @Override
    public final void setRefreshing(Boolean refreshing) {
        this.refreshing = refreshing;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }

    public UserListRefreshBinding(Object bindingComponent, View root, SwipeRefreshLayout swipeRefresh,
            ConstraintLayout contentLayout, LinearLayout listLayout, FrameLayout frameLayout,
            final TitleBinding3 stateView, ScrollView scrollView, TextView message) {
        super(bindingComponent, root, swipeRefresh, contentLayout, listLayout, frameLayout, stateView, scrollView,
                message);
    }

}
