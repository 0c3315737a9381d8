package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a frame that wraps an included toggle-row header, which is the one observed field.
 */
public abstract class HeaderFrameBinding extends ViewDataBinding {

    public boolean checked;

    public final FrameLayout container;

    public final ToggleRowBinding2 header;

    public HeaderFrameBinding(Object bindingComponent, View root, FrameLayout frameLayout, ToggleRowBinding2 header) {
        super(bindingComponent, root, 1);
        this.container = frameLayout;
        this.header = header;
    }

    public abstract void setEnabled(boolean newValue);

    /** The activity_base names (BaseSessionActivity): the included header. */
    public final ToggleRowBinding2 getHeaderLayout() {
        return header;
    }

    /** The activity_base names (BaseSessionActivity): the frame the screens are shown in. */
    public final FrameLayout getContentContainer() {
        return container;
    }

}
