/*
 * Holds the views of a card row for data binding. The constructor receives every view already
 * located in the inflated layout and keeps each one in a final field. Three of those parts are
 * nested InfoCardBinding objects rather than plain views. infoModel and presenter are the mutable
 * binding variables that a subclass fills. The root and captionView fields point to the same
 * objects as rootView and labelView, so code using either pair of names reaches identical views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.cells.WelteRioCell;
import androidx.databinding.ViewDataBinding;
import home.listeners.Presenter;

public abstract class CardRowBinding extends ViewDataBinding {
    public static final int FLAGS;
    public WelteRioCell infoModel;
    public Presenter presenter;
    public final InfoCardBinding actionIcon;
    public final InfoCardBinding leadingIcon;
    public final View rootView;
    public final TextView titleView;
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final TextView subtitleView;
    public final InfoCardBinding trailingIcon;
    public final AppCompatImageView imageView;
    public final TextView labelView;
    public final TextView valueView;

    static {
        FLAGS = 0;
    }

    public CardRowBinding(Object obj, View view, View view2, TextView textView, InfoCardBinding infoCardBinding, InfoCardBinding infoCardBinding2, CardView cardView, LinearLayout linearLayout, InfoCardBinding infoCardBinding3, TextView textView2, AppCompatImageView appCompatImageView, TextView textView3, TextView textView4) {
        // The 3 is the number of observable local fields for which the ViewDataBinding base
        // reserves listener slots. A subclass that observes more field ids would need a larger
        // count here.
        super(obj, view, 3);
        this.rootView = view2;
        this.titleView = textView;
        this.leadingIcon = infoCardBinding;
        this.trailingIcon = infoCardBinding2;
        this.cardView = cardView;
        this.contentLayout = linearLayout;
        this.actionIcon = infoCardBinding3;
        this.subtitleView = textView2;
        this.imageView = appCompatImageView;
        this.labelView = textView3;
        this.valueView = textView4;
        this.root = view2;
        this.captionView = textView3;
    }

    /** The card's root row and its caption (the series title) under the names HomeSeriesBinding binds. */
    public final View root;
    public final TextView captionView;

    /**
     * The subclass stores the presenter (the home screen) and schedules a rebind.
     */
    public abstract void setPresenter(Presenter presenter);
}
