/*
 * Abstract binding base for a settings row with a title, a switch and a LinearLayout container,
 * holding a NotificationToggleCell model. Its inflate method builds the row from
 * cell_notification_toggle through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.ViewDataBinding;
import ui.settings.NotificationToggleCell;

public abstract class SwitchRowBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final LinearLayout container;
    public final TextView titleText;
    public final SwitchMaterial toggle;

    public NotificationToggleCell model;

    public SwitchRowBinding(Object component, View root, TextView titleText, LinearLayout container, SwitchMaterial toggle) {
        super(component, root, 0);
        this.titleText = titleText;
        this.container = container;
        this.toggle = toggle;
    }

    /** Inflates the row (cell_notification_toggle.xml; the settings list's view type names it by its alias). */
    public static SwitchRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The cast assumes the binding generated for that layout is a SwitchRowBinding; if it
        // isn't, the cast throws ClassCastException.
        return (SwitchRowBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.cyletix.lasting.R.layout.cell_notification_toggle, parent, attachToParent);
    }
}
