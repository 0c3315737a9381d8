/*
 * Base binding for a prefill option row, holding the option model that its subclass binds.
 */
package app.ui.binding;

import com.cyletix.lasting.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import prefill.PreFillOption;

public abstract class ListItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public PreFillOption viewModel;

    public ListItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * Inflates cell_prefill_item and binds it, as the data-binding compiler writes for each layout's binding.
     */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding the data-binding runtime creates for cell_prefill_item; attachToRoot
        // decides whether the inflated row is added to root at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_prefill_item, root, attachToRoot, null);
    }
}
