/*
 * Abstract binding for a constraint layout holding a TextViewWithImages and an image view, with a
 * public contentValue field that subclasses may fill. It passes zero local fields, so all updates
 * come from subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.views.TextViewWithImages;

import app.workshop.cell.WorkshopHostCell;

import androidx.databinding.ViewDataBinding;

public abstract class TextWithImagesBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public WorkshopHostCell contentValue;

    public final ConstraintLayout container;

    public final TextViewWithImages textView;

    public final AppCompatImageView imageView;

    static {
        // Assigned in a static block, so DEFAULT_VALUE is not a compile-time constant and other
        // classes read it at run time.
        DEFAULT_VALUE = 0;
    }

    public TextWithImagesBindingBase(Object _bindingComponent, View _root,
        ConstraintLayout container, TextViewWithImages textView, AppCompatImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.textView = textView;
        this.imageView = imageView;
    }
}
