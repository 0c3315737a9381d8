package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.ViewDataBinding;
import ui.settings.ReminderCell;

/**
 * Row with a title, subtitle and switch, bound from a ReminderCell.
 */
public abstract class ReminderItemBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;

    public ReminderCell reminderItem;
    public final TextView titleText;
    public ReminderItemBinding(Object _bindingComponent, View _root, TextView titleText,
            LinearLayout container, TextView subtitleText,
            SwitchMaterial reminderSwitch) {
        // Zero local fields: nothing in this row is observed for changes.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.reminderSwitch = reminderSwitch;
        this.categoryText = subtitleText;
        this.switchView = reminderSwitch;
    }

    /** The row's category line and switch under the names the row's binding uses. */
    public final TextView categoryText;

    public final SwitchMaterial switchView;

    public final LinearLayout container;

    public final TextView subtitleText;

    public final SwitchMaterial reminderSwitch;

    /**
     * Called by the parent page with its view model, which may be null.
     */
    public abstract void setReminderItem(ReminderCell reminderItem);

    /** The tappable reminder row under the name the quiz page uses. */
    public final android.widget.LinearLayout getReminderRow() {
        return container;
    }
}
