/*
 * Declares the binding for a row holding one SwitchMaterial, with a NotifyPartnerCell as its
 * mutable viewModel variable and no observable local fields. inflate hands layout creation to
 * ViewDataBinding.inflateInternal with no binding component and returns whatever concrete binding
 * is produced for cell_notify_partner_section.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.cyletix.lasting.R;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.ViewDataBinding;
import app.cells2.NotifyPartnerCell;

public abstract class SwitchRowBinding2 extends ViewDataBinding {
    public static final int FLAGS;
    public final SwitchMaterial switchView;
    public NotifyPartnerCell viewModel;

    static {
        FLAGS = 0;
    }

    public SwitchRowBinding2(Object obj, View view, SwitchMaterial switchMaterial) {
        super(obj, view, 0);
        this.switchView = switchMaterial;
    }

    /** Inflates cell_notify_partner_section (the custom view that shows it calls this, as the generated binding offers). */
    public static SwitchRowBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_notify_partner_section, root, attachToRoot, null);
    }
}
