/*
 * Binds a row holding two text views and an image view, with no variables. The constructor maps
 * the views and requests one rebind, and executeBindings only clears the dirty flag, so this
 * binding never changes the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class StatsRowBinding extends TitleRowBinding {
    public static final SparseIntArray VIEW_INDEXES;

    public long dirtyFlags = -1;

    static {
        (VIEW_INDEXES = new SparseIntArray())
                .put(2131362047, 1);

        VIEW_INDEXES.put(2131362120, 2);
        VIEW_INDEXES.put(2131362487, 3);
    }

    public StatsRowBinding(View root) {
        // The binding has four slots: the root in slot 0 and the three keyed views in slots 1 to
        // 3. Slot 1 becomes the image and slots 2 and 3 the texts.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, VIEW_INDEXES));
    }

    private StatsRowBinding(View root, Object[] bindings) {
        super(root,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (AppCompatImageView) bindings[1],
                null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            // Bit 1 only makes hasPendingBindings report true until the next executeBindings
            // clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
