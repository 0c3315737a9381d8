package app.ui.binding;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.ViewDataBinding;
import app.cells2.NotifyPartnerCell;

/**
 * Binding base for a single-switch row; the subclass fills in viewModel.
 */
public abstract class SwitchRowBinding2 extends ViewDataBinding {
    public static final int FLAGS;
    public final SwitchMaterial switchView;
    public NotifyPartnerCell viewModel;

    static {
        FLAGS = 0;
    }

    public SwitchRowBinding2(Object obj, View view, SwitchMaterial switchMaterial) {
        // 0 means this binding observes no fields.
        super(obj, view, 0);
        this.switchView = switchMaterial;
    }
}
