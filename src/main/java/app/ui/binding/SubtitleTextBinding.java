/*
 * Writes a workshop text cell's text into the binding's root view, which is used as a TextView.
 * setVariable with id 6 stores the cell and sets bit 1, invalidateAll sets bit 2, and
 * executeBindings writes the text when either bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.workshop.cell.WorkshopTextCell;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SubtitleTextBinding extends SingleViewBinding {
    public long dirtyFlags;

    /**
     * No flags are set here, so dirtyFlags starts at 0 and nothing is written until setVariable or
     * invalidateAll runs.
     */
    public SubtitleTextBinding(final View view, final View view2, final Object o) {
        super(view, view2, o);
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The parent's state field holds the cell that setVariable stored.
        final WorkshopTextCell workshopTextCell = (WorkshopTextCell)super.state;
        // Bit 1 (new cell) or bit 2 (full invalidation).
        final long n = dirtyFlags & 0x3L;
        String text = null;
        // With no cell the text stays null, and writing null clears the view.
        if (n != 0L && workshopTextCell != null) {
            text = workshopTextCell.text;
        }
        if (n != 0L) {
            // The root must be a TextView, or this cast throws.
            TextViewBindingAdapter.setText((TextView)super.root, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit and satisfies the mask of 3 in executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, Object o) {
        // Any id other than 6 is rejected with false.
        if (6 != n) {
            return false;
        }
        super.state = (WorkshopTextCell)o;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
        return true;
    }
}
