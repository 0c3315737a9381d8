/*
 * Abstract binding that stores a label and an icon from its subclass and a public note-answer
 * field. Its constructor takes the binding component last, unlike its siblings, yet passes it
 * first to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.cells2.NoteAnswerCell;

/**
 * Base for a row of an icon and a label, bound to one note answer.
 */
public abstract class IconTextBinding2 extends ViewDataBinding {
    public final TextView label;
    public final AppCompatImageView icon;
    public NoteAnswerCell item;

    public IconTextBinding2(View root, TextView label, AppCompatImageView icon, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.label = label;
        this.icon = icon;
    }
}
