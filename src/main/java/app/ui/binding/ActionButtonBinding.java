/*
 * Binds a title string and a nullable loading flag onto one label inside a relative layout. Each
 * setter stores its value, sets a dirty bit (1 for title, 2 for loading) and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the label
 * properties whose inputs changed. invalidateAll sets bit 4, which both update masks contain, so a
 * full refresh rewrites both the text and the enabled state.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ActionButtonBinding extends TitleBinding3 {
    public long dirtyFlags;

    public ActionButtonBinding(View view) {
        // Two binding slots: index 0 is the root layout and index 1 is the label passed to the
        // superclass.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ActionButtonBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with bit 4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass rather than being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.title;
        Boolean bool = this.loading;
        boolean z = false;
        int i;
        // Mask 5 means a title change or a full refresh, and mask 6 a loading change or a full
        // refresh. For example, after setTitle alone j is 1, so only the text branch runs and
        // setEnabled is skipped.
        if ((j & 5) != 0) {
            i = str != null ? 1 : 0;
            if ((j & 5) != 0) {
                j = i != 0 ? j | 256 : j | 128;
            }
        } else {
            i = 0;
        }
        int i2;
        if ((j & 6) != 0) {
            i2 = bool == null ? 1 : 0;
            if ((j & 6) != 0) {
                j = i2 != 0 ? j | 64 : j | 32;
            }
        } else {
            i2 = 0;
        }
        // Enabled follows the loading value, and a null loading counts as true.
        boolean booleanValue = (j & 6) != 0 ? i2 != 0 ? true : bool.booleanValue() : false;
        boolean z2 = (j & 256) != 0 ? !TextUtils.isEmpty(str) : false;
        // The title is kept only when it is non-null and non-empty. For a null title bit 256 stays
        // clear, so z2 and z are false.
        if ((j & 5) != 0) {
            if (i != 0) {
                z = z2;
            }
            if ((j & 5) != 0) {
                j = z ? j | 16 : j | 8;
            }
        }
        if ((j & 5) != 0) {
            // An empty or missing title falls back to the default label text.
            if (!z) {
                str = this.label.getResources().getString(2132017631);
            }
        } else {
            str = null;
        }
        if ((j & 6) != 0) {
            this.label.setEnabled(booleanValue);
        }
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.label, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 3 goes to setTitle and id 14 to setLoading. Any other id returns false and changes
        // nothing.
        if (3 == i) {
            setTitle((String) obj);
        } else if (14 != i) {
            return false;
        } else {
            setLoading((Boolean) obj);
        }
        return true;
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setLoading(Boolean bool) {
        this.loading = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
