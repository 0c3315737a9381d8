package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a toggle row that holds one container.
 */
public abstract class ToggleRowBinding2 extends ViewDataBinding {

    public final LinearLayout container;

    public boolean checked;

    public ToggleRowBinding2(Object component, View view, LinearLayout container) {
        super(component, view, 0);
        this.container = container;
    }

    public abstract void setChecked(boolean checked);

    /** The flag under the name the screens that include the app header give it: it shows the back button row. */
    public void setShowBackButton(boolean show) {
        setChecked(show);
    }
}
