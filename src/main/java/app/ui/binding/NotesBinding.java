/*
 * Binds the list-screen state variables mHasData, mEmpty, mRefreshing and mErrorText onto the
 * screen's views and an included binding, bindingState. Each setter stores its value, sets its own
 * dirty bit, notifies its variable id and requests a rebind. executeBindings then applies only the
 * view updates whose mask meets the recorded bits. The bits are 0x4 for has-data, 0x8 for the
 * empty message, 0x10 for refreshing, 0x20 for the error message, 0x1 when the included binding's
 * object changes, and 0x40 for a full rebind.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyletix.lasting.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvovel.core.domain.model.User;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class NotesBinding extends ListScreenBinding {

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at zero, so nothing is pending until a setter or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long localFieldFlags;
        // Copying and clearing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized (this) {
            localFieldFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final Boolean hasDataVal = mHasData;
        final String emptyMessageVal = mEmpty;
        final boolean refreshingVal = mRefreshing;
        final String errorMessageVal = mErrorText;
        // The 0x40 bit is set by invalidateAll, so every mask that includes it also refreshes the
        // view on a full rebind. A null mHasData unboxes to false.
        final boolean emptyVisible = (localFieldFlags & 0x44L) != 0L && ViewDataBinding.safeUnbox(hasDataVal);
        final boolean emptyTextVisible = (localFieldFlags & 0x48L) != 0L && emptyMessageVal != null;
        // The error view shows only for a non-empty message: both null and an empty string give
        // false.
        final boolean footerVisible = (localFieldFlags & 0x60L) != 0L && !TextUtils.isEmpty(errorMessageVal);
        // For example, setHasData(true) leaves the flags at 0x4, so emptyVisible becomes true and
        // srl.setRefreshing(true) runs; changes to other variables skip this call.
        if ((localFieldFlags & 0x44L) != 0L) {
            srl.setRefreshing(emptyVisible);
        }
        if ((localFieldFlags & 0x60L) != 0L) {
            // The error message goes into emptyText, and the empty message goes into textView12.
            // This pairing is the shown behaviour, so keep it when renaming.
            TextViewBindingAdapter.setText(emptyText, errorMessageVal);
            BindingAdapters.setVisible(emptyText, footerVisible);
        }
        // The included binding is expanded or collapsed only on a refreshing change (0x10) or a
        // full rebind.
        if ((localFieldFlags & 0x50L) != 0L) {
            bindingState.setExpanded(refreshingVal);
        }
        if ((localFieldFlags & 0x48L) != 0L) {
            TextViewBindingAdapter.setText(textView12, emptyMessageVal);
            BindingAdapters.setVisible(textView12, emptyTextVisible);
        }
        // Runs the included binding's pass last, so it sees the setExpanded call above.
        executeBindingsOn(bindingState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bindingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // Invalidates the included binding as well, so a full rebind reaches both.
        bindingState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only local field 0, the included bindingState binding, is observed here.
        if (localFieldId != 0) {
            return false;
        }
        ExpandableInfoBinding errorViewBinding = (ExpandableInfoBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bindingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Ids 81, 68, 45, 67 and 44 are accepted; any other id returns false.
        if (81 == variableId) {
            // the user variable is accepted but not bound to any view
            User user = (User) variable;
        } else if (68 == variableId) {
            // setHasData takes a Boolean, so a null is stored as is and reads as false when bound.
            setHasData((Boolean) variable);
        } else if (45 == variableId) {
            // The empty message has no setter here, so this branch stores it, marks 0x8, notifies
            // id 45 and requests a rebind inline.
            mEmpty = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(45);
            requestRebind();
        } else if (67 == variableId) {
            // The refreshing value is unboxed, so it must be a non-null Boolean.
            setRefreshing((Boolean) variable);
        } else if (44 == variableId) {
            setErrorMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setRefreshing(final boolean mRefreshing) {
        this.mRefreshing = mRefreshing;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void setHasData(final Boolean mHasData) {
        this.mHasData = mHasData;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public final void setErrorMessage(final String mErrorText) {
        this.mErrorText = mErrorText;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Takes views that are already found and passes them straight up; it neither maps nor tags
     * views and does not call invalidateAll.
     */
    public NotesBinding(final Object _bindingComponent, final View _root,
                        final RecyclerView srl, final SwipeRefreshLayout swipeRefreshLayout, final ConstraintLayout emptyText, final TextView bindingState, final FrameLayout textView12, final ExpandableInfoBinding footerBinding, final TextView textView) {
        super(_bindingComponent, _root, srl, swipeRefreshLayout, emptyText, bindingState, textView12, footerBinding, textView);
    }
    static {
        // Eight slots: the view at slot 1 includes layout_note_footer into slot 5, and VIEW_IDS
        // places swipeRefresh at 6 and footerView at 7.
        INCLUDES = new IncludedLayouts(8);
        String[] layouts = new String[]{"layout_note_footer"};
        int[] indexes = new int[]{5};
        int[] layoutIds = new int[]{2131558665};
        INCLUDES.setIncludes(1, layouts, indexes, layoutIds);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.swipeRefresh, 6);
        VIEW_IDS.put(R.id.footerView, 7);
    }

}
