package app.ui.binding;

import android.view.View;

import databound.BindingBase;
import items.ItemViewModel;

/**
 * The item model is fixed at construction and never replaced.
 */
public abstract class ModelItemBinding extends BindingBase {

    public final ItemViewModel itemModel;

    public ModelItemBinding(Object component, View itemView, ItemViewModel model) {
        super(component, itemView, 0);
        this.itemModel = model;
    }
}
