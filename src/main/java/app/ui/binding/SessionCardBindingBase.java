/*
 * Abstract base for a card binding that holds two text views, an image view and an ActivityItem
 * state. It passes no observed fields (NO_ID, which is 0) to ViewDataBinding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import ui.activity.ActivityItem;

public abstract class SessionCardBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView imageView;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public ActivityItem state;

    public SessionCardBindingBase(Object owner, View root, TextView imageView, AppCompatImageView iconView, TextView titleView) {
        super(owner, root, NO_ID);
        this.imageView = imageView;
        this.iconView = iconView;
        // The constructor's titleView argument is stored in subtitleView.
        this.subtitleView = titleView;
    }
}
