/*
 * Abstract binding whose only view is a LinearLayout container. A subclass supplies setItem, and
 * bind applies a ContentItem right away.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import app.models.ContentItem;

public abstract class ContentBinding2 extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;

    public final LinearLayout container;

    public ContentItem mItem;

    public ContentBinding2(Object bindingComponent, View view, LinearLayout container) {
        super(bindingComponent, view, 0);
        this.container = container;
    }

    public abstract void setItem(ContentItem item);

    /** Binds the item at once (the explore filter footer, ClickHandlerLambda 12). */
    public final void bind(ContentItem item) {
        setItem(item);
        // Runs the pending rebind now instead of on the next frame, so the container is filled
        // before bind returns.
        executePendingBindings();
    }
}
