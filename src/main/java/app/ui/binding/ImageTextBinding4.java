/*
 * Binds a WorkshopHostCell to a row made of a container, an image and a text view. setVariable
 * stores the cell under variable id 6 and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings then consumes the flags in one pass to set the text, load the image with a
 * placeholder and attach the click listener. Every read and write of the flags is synchronized on
 * the binding, so bits set by a setter are not lost during a rebind.
 */
package app.ui.binding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.views.TextViewWithImages;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import privitia.ClickListener;
import privitia.ClickHandler;
import app.workshop.cell.WorkshopHostCell;
import com.cyletix.lasting.R;

public final class ImageTextBinding4 extends TextWithImagesBindingBase implements ClickHandler {
    public final ClickListener clickCallback12;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 2.
     */
    public long dirtyFlags11 = (long) -1;

    public ImageTextBinding4(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, (IncludedLayouts) null, (SparseIntArray) null));
    }

    // Takes the views already mapped from the layout.
    private ImageTextBinding4(View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout, slot 1 the image view and slot 2 the text view, out of
        // the 3 slots requested from mapBindings.
        super((Object) null, root, (ConstraintLayout) bindings[0], (TextViewWithImages) bindings[2], (AppCompatImageView) bindings[1]);
        this.container.setTag((Object) null);
        this.textView.setTag((Object) null);
        this.imageView.setTag((Object) null);
        setRootTag(root);
        this.clickCallback12 = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public void onItemClick(View view, int flag) {
    }

    @Override
    public void executeBindings() {
        String id;
        String contentDescription;
        long dirtyFlags;
        // Snapshot and clear the flags under the lock, so any setter called during this pass marks
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags11;
            this.dirtyFlags11 = 0;
        }
        WorkshopHostCell cell = this.contentValue;
        // Mask 3 is non-zero when the cell changed (bit 1) or on a full invalidate (bit 2). For
        // example, flags 2 right after construction give 2, so a still-null cell clears the text
        // and loads only the placeholder.
        long fromCell = 3 & dirtyFlags;
        if (fromCell == 0 || cell == null) {
            contentDescription = null;
            id = null;
        } else {
            // The locals are crossed: contentDescription receives imageUrl, which goes to the
            // image loader, and id receives description, which becomes the text.
            contentDescription = cell.imageUrl;
            id = cell.description;
        }
        // The click listener never changes, so it is attached only on the full-invalidate pass.
        if ((dirtyFlags & 2) != 0) {
            this.container.setOnClickListener(this.clickCallback12);
        }
        if (fromCell != 0) {
            TextViewBindingAdapter.setText(this.textView, id);
            BindingAdapters.loadImage(this.imageView, contentDescription, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.workshop_host_placeholder));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags11 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags11 = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (6 != variableId) {
            return false;
        }
        this.contentValue = (WorkshopHostCell) variable;
        synchronized (this) {
            this.dirtyFlags11 |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
