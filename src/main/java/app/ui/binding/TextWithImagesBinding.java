/*
 * Abstract binding that holds a container, a TextViewWithImages and an icon view, with no local
 * fields and no variables to observe.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.views.TextViewWithImages;

import androidx.databinding.ViewDataBinding;

public abstract class TextWithImagesBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;

    public final ConstraintLayout container;
    public TextWithImagesBinding(Object _bindingComponent, View _root,
            ConstraintLayout container, TextViewWithImages textView,
            AppCompatImageView icon) {
        // Zero local fields: nothing here is observed for changes.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.textView = textView;
        this.icon = icon;
    }

    public final TextViewWithImages textView;

    public final AppCompatImageView icon;
}
