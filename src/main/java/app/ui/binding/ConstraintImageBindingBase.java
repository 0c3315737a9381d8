/*
 * Abstract data binding for a layout with an image view, an editable text field and a constraint
 * container. The constructor stores each view, then stores the text field again as messageText and
 * the image again as sendButton, so each pair of names refers to the same view object.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public final AppCompatEditText textField;

    public final ConstraintLayout container;

    public ConstraintImageBindingBase(Object _bindingComponent, View _root,
        AppCompatImageView imageView, AppCompatEditText textField, ConstraintLayout container) {
        // Zero local fields: this binding registers no observables of its own.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textField = textField;
        this.container = container;
        this.messageText = textField;
        this.sendButton = imageView;
    }

    /** The chat input's names: the text field is the message, the image its send button. */
    public final AppCompatEditText messageText;

    public final AppCompatImageView sendButton;
}
