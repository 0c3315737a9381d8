package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.R;

import ui.session.cells.FlagState;

/**
 * Base for a label inside a ConstraintLayout, driven by a FlagState and an expanded flag.
 */
public abstract class ExpandableTextBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public FlagState mState;
    public boolean mExpanded;
    public final ConstraintLayout root;
    public final TextView label;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ExpandableTextBinding(Object bindingComponent, View rootView, ConstraintLayout root, TextView label) {
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.label = label;
    }

    /**
     * Subclasses store the flag and schedule a rebind.
     */
    public abstract void setExpanded(boolean expanded);

    public static ExpandableTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.footer_session_auto_play_layout, root, attachToRoot, null);
    }
}
