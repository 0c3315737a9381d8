package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.ui.stats.ItemViewModel;

/**
 * The item model is fixed at construction and never replaced.
 */
public abstract class ModelItemBinding extends ViewDataBinding {

    public final ItemViewModel itemModel;

    public ModelItemBinding(Object component, View itemView, ItemViewModel model) {
        super(component, itemView, 0);
        this.itemModel = model;
    }
}
