/*
 * Binds a WorkshopLargeTitleCell onto a root that is itself a TextView, taking its text from the
 * cell's title and its gravity from the cell's alignment. setVariable with id 6 stores the cell in
 * state and sets dirty bit 1, invalidateAll sets bit 2, and executeBindings applies both when
 * either bit is set, through mask 3.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.workshop.cell.WorkshopLargeTitleCell;

public final class TextViewBinding extends SingleViewBinding {
    /**
     * Starts at 0 and the constructor does not call invalidateAll, so the first pass waits for
     * setVariable or invalidateAll.
     */
    public long dirtyFlags;

    public TextViewBinding(View view, View view2, Object dynamicComponentData) {
        super(view, view2, dynamicComponentData);
    }

    @Override
    public void executeBindings() {
        int gravity;
        String title;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WorkshopLargeTitleCell model = (WorkshopLargeTitleCell) this.state;
        // A null cell gives a null title and gravity 0.
        if ((j & 3) != 0 && model != null) {
            title = model.title;
            gravity = model.alignment;
        } else {
            title = null;
            gravity = 0;
        }
        if ((3 & j) != 0) {
            TextView textView = (TextView) this.root;
            Intrinsics.checkNotNullExpressionValue(textView, "textView");
            textView.setGravity(gravity);
            TextViewBindingAdapter.setText((TextView) this.root, title);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int keyCode, Object event, int unused) {
        return false;
    }

    @Override
    public boolean setVariable(int keyCode, Object event) {
        if (6 != keyCode) {
            return false;
        }
        this.state = (WorkshopLargeTitleCell) event;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
