package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import explore.cells.SessionCell;

/**
 * Abstract binding for a session cell row with title, subtitle and icon; subclasses bind the item
 * in setItem.
 */
public abstract class TitleBinding extends ViewDataBinding {
    public static final int BINDING_VERSION = 0;

    public final AppCompatImageView icon;

    public SessionCell item;

    public final TextView subtitle;

    public final TextView title;

    public TitleBinding(View view, TextView title, TextView subtitle, AppCompatImageView icon, Object bindingComponent) {
        // The final 0 means there are no observed fields, so only setItem marks the row dirty.
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(SessionCell sessionCell);
}
