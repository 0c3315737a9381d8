/*
 * Binds a workshop review cell into a row of three text views: the reviewer name as title, hidden
 * when absent, the location as subtitle and the review text in the action view. setVariable with
 * id 6 stores the cell and sets bit 1, invalidateAll sets bit 2, and executeBindings rewrites all
 * three views when either bit is set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.utils.BindingAdapters;
import app.workshop.cell.WorkshopReviewCell;

public final class ItemTitleSubtitleBinding extends ActionItemBinding {
    public long dirtyFlags;
    public final TextView subtitleView;

    public ItemTitleSubtitleBinding(final View _root) {
        // Four slots, with no included layouts and no id table.
        this(_root, mapBindings(null, _root, 4, null, null));
    }

    private ItemTitleSubtitleBinding(final View _root, final Object[] k) {
        super(null, _root, (TextView)k[2], (TextView)k[1]);
        // All bits are set until invalidateAll below replaces them with 2.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.titleView.setTag(null);
        ((ConstraintLayout)k[0]).setTag((Object)null);
        (this.subtitleView = (TextView)k[3]).setTag((Object)null);
        ((TextView)super.actionView).setTag((Object)null);
        super.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // setVariable only ever stores a WorkshopReviewCell in the parent's viewModel, which is
        // why this cast holds.
        final WorkshopReviewCell viewModel = (WorkshopReviewCell)super.viewModel;
        // Bit 1 (new cell) or bit 2 (full invalidation).
        final long n = dirtyFlags & 3L;
        boolean hasName = false;
        String name = null;
        String location;
        String text;
        if (n != 0L) {
            // With no cell every text is null and the title is hidden.
            if (viewModel != null) {
                location = viewModel.reviewLocation;
                text = viewModel.reviewText;
                name = viewModel.reviewName;
            }
            else {
                location = null;
                text = null;
            }
            // Only null counts as missing: an empty reviewName still makes the title visible, just
            // with no text.
            if (name != null) {
                hasName = true;
            }
        }
        else {
            location = null;
            text = null;
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.titleView, name);
            BindingAdapters.setVisible(this.titleView, hasName);
            TextViewBindingAdapter.setText(this.subtitleView, location);
            TextViewBindingAdapter.setText((TextView)super.actionView, text);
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
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int n, Object o) {
        // Only variable id 6 is handled; notifyPropertyChanged and requestRebind then schedule
        // executeBindings.
        if (6 == n) {
            super.viewModel = (WorkshopReviewCell)o;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
