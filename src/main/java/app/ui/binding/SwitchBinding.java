/*
 * Abstract binding for a toggle cell with an icon, a material switch and a label, holding an
 * enabled flag and a ShareSessionToggleCell model. A subclass implements setChecked, and the
 * static inflate builds the concrete binding from the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.cyletix.lasting.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.cells2.ShareSessionToggleCell;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {
    public static final int NO_FLAGS;

    public final AppCompatImageView icon;
    public final SwitchMaterial toggle;
    public final TextView label;

    public boolean enabled;

    public ShareSessionToggleCell model;

    static {
        NO_FLAGS = 0;
    }

    public SwitchBinding(Object bindingComponent, View view, AppCompatImageView icon, SwitchMaterial toggle, TextView label) {
        // No observable field slots are reserved.
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.toggle = toggle;
        this.label = label;
    }

    public abstract void setChecked(boolean checked);

    /** Inflates cell_share_session_toggle (the custom view that shows it calls this, as the generated binding offers). */
    public static SwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component makes inflateInternal fall back to the default component; its
        // generic return type supplies the SwitchBinding result type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_share_session_toggle, root, attachToRoot, null);
    }
}
