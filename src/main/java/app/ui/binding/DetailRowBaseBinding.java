/*
 * Abstract binding that stores, once, the seven views its concrete subclass finds for a detail
 * row; it declares no bound variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a detail row: icon, title, value and action labels in a content and a detail layout.
 */
public abstract class DetailRowBaseBinding extends ViewDataBinding {
    public final TextView actionLabel;
    public final AppCompatImageView iconView;
    public final TextView titleLabel;
    public final LinearLayout contentLayout;
    public final LinearLayout detailLayout;
    public final TextView valueLabel;
    public final ConstraintLayout rootLayout;

    public DetailRowBaseBinding(Object bindingComponent, View root, TextView actionLabel, AppCompatImageView iconView,
            TextView titleLabel, LinearLayout contentLayout, LinearLayout detailLayout, TextView valueLabel,
            ConstraintLayout rootLayout) {
        // 0 observed fields: nothing here can change and call for a rebind. The views are final,
        // so a row's bound layout is fixed for its life.
        super(bindingComponent, root, 0);
        this.actionLabel = actionLabel;
        this.iconView = iconView;
        this.titleLabel = titleLabel;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.valueLabel = valueLabel;
        this.rootLayout = rootLayout;
    }
}
