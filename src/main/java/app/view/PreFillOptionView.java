package app.view;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.binding.ListItemBinding;
import base.BindableView;
import prefill.PreFillOption;

/**
 * Adds nothing to BindableView; all four constructor arguments pass straight through.
 */
public final class PreFillOptionView extends BindableView {
    public PreFillOptionView(Context context, AttributeSet set, int n, int n2) {
        super(context, set, n, n2);
    }

    /** Shows the option (its topic and whether it is the selected one) in the row binding. */
    @Override
    public void bind(Object item) {
        ListItemBinding binding = (ListItemBinding) getMBinding();
        binding.viewModel = (PreFillOption) item;
        binding.invalidateAll();
        binding.executePendingBindings();
    }
}
