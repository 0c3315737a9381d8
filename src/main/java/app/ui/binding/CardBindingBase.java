/*
 * Base binding for a card with an icon, title, subtitle, container and spacer view, plus a
 * CardModel slot for subclasses, and a static inflate entry point.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.ui.banner.CardModel;

public abstract class CardBindingBase extends ViewDataBinding {
    public static final int constant = 0;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout containerLayout;
    public final Space spacer;
    /**
     * Left null here; nothing in this class reads or assigns it.
     */
    public CardModel model;

    public CardBindingBase(Object object, View view, AppCompatImageView iconView, TextView titleView, TextView subtitleView, ConstraintLayout containerLayout, Space spacer) {
        // The 0 is the local field count, so this binding observes no LiveData or Observable
        // fields.
        super(object, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.containerLayout = containerLayout;
        this.spacer = spacer;
    }



    /** Inflates the session info banner (layout_session_info_banner) into [root], as SessionInfoBannerLayout does. */
    public static CardBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class registered for the layout; the cast throws
        // ClassCastException if that class does not extend CardBindingBase.
        return (CardBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, com.cyletix.lasting.R.layout.layout_session_info_banner, root, attachToRoot);
    }
}
