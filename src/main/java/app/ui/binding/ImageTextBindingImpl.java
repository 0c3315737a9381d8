/*
 * Binds a text-and-icon row: when dirty bit 1 or 2 is pending, it sets the text view to the host
 * format string and loads the icon with a placeholder drawable. Setting variable 6 raises bit 1
 * and invalidateAll sets bit 2. executeBindings takes and clears the flags under a lock, so each
 * pass consumes exactly the changes made before it.
 */
package app.ui.binding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.views.TextViewWithImages;
import com.cyletix.lasting.R;

public final class ImageTextBindingImpl extends TextWithImagesBinding {
    /**
     * Bit mask of pending work: 1 means variable 6 was set, 2 means a full invalidate; it is read
     * and written only while holding the lock on this binding.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change made during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both bits lead to the same rebinding; after invalidateAll the flags are 2, and 2 & 3 = 2
        // is nonzero.
        long changed = dirtyFlags & 3L;
        String text = changed != 0L ? String.format(this.textView.getResources().getString(R.string.workshop_event_host_format), new Object[]{null}) : null;
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
            AppCompatImageView imageView = this.icon;
            view.utils.BindingAdapters.loadImage(imageView, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.workshop_host_placeholder));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 becomes 2; either value falls
            // inside mask 3, so the next pass rebinds the same way.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean handled;
        // Only variable id 6 is accepted: it raises bit 1, notifies property 6 and schedules a
        // rebind; any other id returns false.
        if (6 == i) {
            app.workshop.cell.BaseWorkshopCell baseWorkshopCell = (app.workshop.cell.BaseWorkshopCell) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public ImageTextBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintMain, TextViewWithImages textWithImages, AppCompatImageView imageView) {
        super(bindingComponent, root, constraintMain, textWithImages, imageView);
    }
}
