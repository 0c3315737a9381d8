package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import items.ItemModel;

/**
 * Base binding for an item row, with an item model and no observable slots.
 */
public abstract class ItemInfoBindingBase extends ViewDataBinding {

    public static final int STATE_DEFAULT = 0;
    public ItemInfoBindingBase(Object _bindingComponent, View _root, TextView titleView, TextView descriptionView, AppCompatImageView iconView, AppCompatTextView actionView) {
        super(_bindingComponent, _root, 0);
        this.titleView=titleView;
        this.descriptionView=descriptionView;
        this.iconView=iconView;
        this.actionView=actionView;
    }
    public final TextView titleView;
    public final TextView descriptionView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView actionView;
    public ItemModel item;
}
