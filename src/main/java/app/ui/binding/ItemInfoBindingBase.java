/*
 * Abstract base for an info row with title, description, icon and action views. Each view is
 * exposed under two field names, and the root view is kept as clickView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import messages.ItemModel;

public abstract class ItemInfoBindingBase extends ViewDataBinding {

    public static final int STATE_DEFAULT = 0;
    public ItemInfoBindingBase(Object _bindingComponent, View _root, TextView titleView, TextView descriptionView, AppCompatImageView iconView, AppCompatTextView actionView) {
        // Zero local observable field ids are reserved.
        super(_bindingComponent, _root, 0);
        this.titleView=titleView;
        this.descriptionView=descriptionView;
        this.iconView=iconView;
        this.actionView=actionView;
        // title, subtitle, icon and messageText refer to the same view objects as titleView,
        // descriptionView, iconView and actionView, so a change made through either name shows on
        // the same view.
        this.title = titleView;
        this.subtitle = descriptionView;
        this.icon = iconView;
        this.messageText = actionView;
        this.clickView = _root;
    }

    /** The views under the names the sent-message row (cell_message_sent, MessageItemBinding3) binds. */
    public final TextView title;
    public final TextView subtitle;
    public final AppCompatImageView icon;
    public final AppCompatTextView messageText;
    /** The row that takes the tap (a sent message is re-sent from it). */
    public final View clickView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView actionView;
    public ItemModel item;
}
