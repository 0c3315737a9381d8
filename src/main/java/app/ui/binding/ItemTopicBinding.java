/*
 * Binding for a topic item layout with a title and an image that binds no data: executeBindings
 * only clears the dirty flags, and setVariable accepts any id and value and returns true without
 * storing anything. The constructor maps three views, passes zero observable fields to the
 * superclass and calls invalidateAll, which sets flag 1 and requests a rebind, so
 * hasPendingBindings reports true until the first executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class ItemTopicBinding extends PlainBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slots 1 and 2 come from these ids; slot 0 is the root ConstraintLayout.
        viewsWithIds.put(R.id.topicTitle, 1);
        viewsWithIds.put(R.id.topicImage, 2);
    }

    public ItemTopicBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewsWithIds));
    }

    // The views are mapped once, before the superclass is set up
    private ItemTopicBinding(View root, Object[] bindings) {
        super(null, root, 0);
        AppCompatImageView topicImage = (AppCompatImageView) bindings[2];
        TextView topicTitle = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
