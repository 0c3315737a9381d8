/*
 * Abstract binding for a settings row with a title, a subtitle, a container and a material switch.
 * The switch is also stored as toggle, a second name for the same view. The static inflate method
 * builds the row from cell_reminder_coach through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView titleView;

    public final LinearLayout container;

    public final TextView subtitleView;

    public final SwitchMaterial switchView;

    /** The row's switch under the name the settings holder (NotificationToggleHolder) uses. */
    public final SwitchMaterial toggle;

    static {
        // Assigned in a static block, so DEFAULT_VALUE is not a compile-time constant.
        DEFAULT_VALUE = 0;
    }

    public SwitchSettingBindingBase(Object _bindingComponent, View _root,
        TextView titleView, LinearLayout container, TextView subtitleView,
        SwitchMaterial switchView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.switchView = switchView;
        this.toggle = switchView;
    }

    /** Inflates the row (cell_reminder_coach.xml; the settings list's view type names it by its alias). */
    public static SwitchSettingBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generated binding is cast to this type, so a layout whose binding does not extend
        // this class fails with ClassCastException. attachToParent decides whether the row is
        // added to parent at once.
        return (SwitchSettingBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, com.cyletix.lasting.R.layout.cell_reminder_coach, parent, attachToParent);
    }
}
