/*
 * Binds a text container layout but pushes no values into its views. The binding keeps only a
 * dirty flag, set to 1 by invalidateAll and cleared by executeBindings, so hasPendingBindings
 * reports true until the first pass runs. viewIdMap pairs five layout ids with slots 1 to 5.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.R;

public final class ContentBinding extends TextContainerBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.content_text, 2);
        viewIdMap.put(R.id.content_background, 3);
        viewIdMap.put(R.id.a_container, 4);
        viewIdMap.put(R.id.avatar, 5);
    }

    public ContentBinding(Object bindingComponent, View root, TextView textField, ConstraintLayout textContainer) {
        super(bindingComponent, root, textField, textContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object obj, int fieldID) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableID, Object obj) {
        // Returns true for every id without storing the value, so no variable ever sets a dirty
        // bit.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, because no view here depends on a variable.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
