/*
 * Binds a settings row made of a title, a subtitle and a switch, and resets it to fixed values
 * whenever variable 6 changes or the binding is fully invalidated. Variable 6 only sets dirty bit
 * 2 and requests a rebind, invalidateAll sets bit 4, and variable 2 is checked but causes no view
 * change. Each pass that sees either bit clears the subtitle and leaves the switch unchecked and
 * disabled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.ViewDataBinding;
import app.lambdas.StringResources;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class SwitchRowBinding4 extends SwitchSettingBindingBase {
    public static final SparseIntArray VIEW_IDS18;
    public long dirtyFlags18 = -1;

    static {
        SparseIntArray u = new SparseIntArray();
        VIEW_IDS18 = u;
        // Maps the view with this id to slot 4, the inner LinearLayout handed to the superclass.
        u.put(2131362613, 4);
    }

    public SwitchRowBinding4(View componentRoot) {
        this(componentRoot, ViewDataBinding.mapBindings(null, componentRoot, 5, (IncludedLayouts) null, VIEW_IDS18));
    }

    // Takes the views already mapped from the layout.
    private SwitchRowBinding4(View componentRoot, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slots 1 and 2 are the two text views, slot 3 is the
        // switch and slot 4 is the inner LinearLayout.
        super(null, componentRoot, (TextView) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[1], (SwitchMaterial) bindings[3]);
        this.titleView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.switchView.setTag((Object) null);
        setRootTag(componentRoot);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags18;
            this.dirtyFlags18 = 0;
            if ((j & 6) != 0) {
                j |= 8;
            }
        }
        // Bit 2 or bit 4 applies the same constants whatever was bound, so every such pass returns
        // the row to the same state.
        if ((j & 6) != 0) {
            TextView view = this.titleView;
            // Throws if titleView is null; the title's text is not changed here.
            Intrinsics.checkNotNullParameter(view, "textView");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, (String) null);
            CompoundButtonBindingAdapter.setChecked(this.switchView, false);
            this.switchView.setEnabled(false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags18 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 6, so the first pass after construction applies the fixed
            // values.
            this.dirtyFlags18 = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int itemIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable 2 must be a non-null Boolean, because the cast throws on any other type and
        // getClass throws on null; the value is not kept and no rebind is requested.
        if (2 == variableId) {
            ((Boolean) variable).getClass();
        } else if (6 != variableId) {
            return false;
        } else {
            // Variable 6 is passed to StringResources.assertNullObject but not stored. It only schedules a
            // rebind.
            StringResources.INSTANCE.assertNullObject(variable);
            synchronized (this) {
                this.dirtyFlags18 |= 2;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        return true;
    }
}
