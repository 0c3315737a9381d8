/*
 * Declares the binding shape for a layout with an icon and two text lines, holding a BannerCell
 * state and a ReferralViewModel model for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.cells.BannerCell;
import androidx.databinding.ViewDataBinding;
import home.listeners.ReferralViewModel;

public abstract class ImageTextsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public ReferralViewModel model;
    public BannerCell state;
    public final AppCompatImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    public ImageTextsBinding(Object component, View root, AppCompatImageView icon, TextView titleText, TextView subtitleText) {
        super(component, root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each subclass supplies this; the zero local field count passed to super means this base
     * registers no observable fields of its own.
     */
    public abstract void setModel(ReferralViewModel model);
}
