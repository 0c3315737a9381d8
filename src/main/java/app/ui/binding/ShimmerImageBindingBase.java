/*
 * Abstract binding holding an image view, a label and a shimmer frame layout, plus two public
 * state fields, stateValue and shimmerValue, for subclasses to use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.cells.SpacerCell;
import app.rating.RateAppListener;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an image, label and shimmer layout; it observes no fields, so updates come only through
 * setRateAppListener.
 */
public abstract class ShimmerImageBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public RateAppListener stateValue;

    public SpacerCell shimmerValue;

    public final AppCompatImageView imageView;

    public final TextView label;

    public final ShimmerFrameLayout shimmerLayout;

    static {
        // Because it is assigned in a static block rather than inline, DEFAULT_VALUE is not a
        // compile-time constant, and other classes read it at run time.
        DEFAULT_VALUE = 0;
    }

    public ShimmerImageBindingBase(Object _bindingComponent, View _root,
        AppCompatImageView imageView, TextView label, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.label = label;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setRateAppListener(RateAppListener stateValue);
}
