/*
 * Declares the abstract binding for a header item with a title, a subtitle and an icon, plus a
 * timer cell variable for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import app.workshop.cell.WorkshopTimerCell;

public abstract class ItemHeaderBinding2
extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView iconView;
    public WorkshopTimerCell viewModel;
    public final TextView subtitleText;
    public final TextView titleText;

    public ItemHeaderBinding2(View root, TextView titleText, TextView subtitleText, AppCompatImageView contentState, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        // The parameter named contentState is the image view stored as iconView; bindingComponent
        // comes last here but goes first to the superclass.
        this.iconView = contentState;
        this.subtitleText = subtitleText;
    }
}
