/*
 * Holds a switch row's title and container views and its checked variable. Subclasses apply
 * checked in setChecked, and setSelected forwards to it, so both names drive one value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding3 extends ViewDataBinding {

    public boolean checked;

    public final TextView title;

    public final ConstraintLayout container;

    public SwitchRowBinding3(View root, TextView textView, ConstraintLayout constraintLayout, Object bindingComponent) {
        // Passes zero observed field slots.
        super(bindingComponent, root, 0);
        this.title = textView;
        this.container = constraintLayout;
    }

    public abstract void setChecked(boolean newValue);

    /** The footer's selected state, as QuizFooterBinding sets it: the same variable as checked. */
    public void setSelected(boolean selected) {
        setChecked(selected);
    }

}
