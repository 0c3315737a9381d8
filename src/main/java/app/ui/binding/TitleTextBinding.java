/*
 * Writes a simple text model's text into the binding's root view, which is used as a TextView.
 * setVariable with id 6 stores the model in the parent's state field and sets bit 1, invalidateAll
 * sets bit 2, and executeBindings writes the text when either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import models.SimpleTextModel;

// Simple Title Text View
public final class TitleTextBinding extends SingleViewBinding {
    public long dirtyFlags;

    /**
     * No flags are set here, so dirtyFlags starts at 0 and nothing is written until setVariable or
     * invalidateAll runs.
     */
    public TitleTextBinding(View rootView, View view, Object obj) {
        super(rootView, view, obj);
    }

    @Override
    public void executeBindings() {
        String text;
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        SimpleTextModel model = (SimpleTextModel) state;
        // Bit 1 (new model) or bit 2 (full invalidation).
        long mask = dirty & 3L;
        text = null;
        // With no model the text stays null, and null is written.
        if (mask != 0 && model != null) {
            text = model.text;
        }

        if (mask != 0) {
            // The root must be a TextView, or this cast throws.
            TextViewBindingAdapter.setText((TextView) root, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit and satisfies the mask above.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id other than 6 is rejected with false.
        if (6 != variableId) {
            return false;
        }
        state = (SimpleTextModel) value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
