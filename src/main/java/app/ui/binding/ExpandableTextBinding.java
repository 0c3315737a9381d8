/*
 * Abstract binding for the session auto-play footer: an action container and its label, with a
 * flag state and an expanded flag for subclasses to bind. setExpanded is left to the concrete
 * binding, setEnabled applies one enabled value to both views, and inflate builds the concrete
 * binding from the footer layout.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.R;

import ui.session.cells.FlagState;

public abstract class ExpandableTextBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public FlagState state;
    public boolean expanded;
    public final ConstraintLayout actionContainer;
    public final TextView label;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ExpandableTextBinding(Object bindingComponent, View rootView, ConstraintLayout root, TextView label) {
        super(bindingComponent, rootView, 0);
        // The constructor's root argument is kept as actionContainer, the view that setEnabled
        // toggles alongside the label.
        this.actionContainer = root;
        this.label = label;
    }

    public abstract void setExpanded(boolean expanded);

    /** Whether the footer's action can be used (the session auto-play screen turns it off while the next session loads). */
    public void setEnabled(boolean enabled) {
        actionContainer.setEnabled(enabled);
        label.setEnabled(enabled);
    }

    public static ExpandableTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides, as with LayoutInflater, whether the inflated footer is added to
        // root or only uses it for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.footer_session_auto_play_layout, root, attachToRoot, null);
    }
}
