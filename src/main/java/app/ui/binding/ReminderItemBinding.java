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
        this.toggle = reminderSwitch;
    }

    /** The row's category line and switch under the names the row's binding uses. */
    public final TextView categoryText;

    public final SwitchMaterial switchView;

    public final LinearLayout container;

    public final TextView subtitleText;

    public final SwitchMaterial reminderSwitch;

    /** The row's switch under the name the settings holder (NotificationToggleHolder) uses. */
    public final SwitchMaterial toggle;

    /**
     * Called by the parent page with its view model, which may be null.
     */
    public abstract void setReminderItem(ReminderCell reminderItem);

    /** The tappable reminder row under the name the quiz page uses. */
    public final android.widget.LinearLayout getReminderRow() {
        return container;
    }

    /** Inflates the row (cell_reminder.xml; the settings list's view type names it by its alias). */
    public static ReminderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (ReminderItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.cyletix.lasting.R.layout.cell_reminder, parent, attachToParent);
    }
}
