/*
 * Abstract binding base that keeps an OptionRowBinding as itemModel and declares no observed local
 * fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.ui.stats.OptionRowBinding;

public abstract class ModelItemBinding extends ViewDataBinding {

    public final OptionRowBinding itemModel;

    public ModelItemBinding(Object component, View itemView, OptionRowBinding model) {
        super(component, itemView, 0);
        this.itemModel = model;
    }
}
