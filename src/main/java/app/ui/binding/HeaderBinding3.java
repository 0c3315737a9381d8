package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.cells.ViewAllWorkshopsCell;

/**
 * Abstract binding for the view-all-workshops cell, holding its root ConstraintLayout and textView
 * view.
 */
public abstract class HeaderBinding3 extends ViewDataBinding {
    /** The R8 static-init marker that the adapters read before inflating (as other bindings carry it). */
    public static final int initMarker = 0;
    public static final int BINDING_VERSION = 0;

    public ViewAllWorkshopsCell mModel;

    public final ConstraintLayout rootLayout;

    public final TextView textView;

    public HeaderBinding3(View view, TextView textView, ConstraintLayout rootLayout, Object bindingComponent) {
        // The final 0 means this binding observes no fields of its own.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
