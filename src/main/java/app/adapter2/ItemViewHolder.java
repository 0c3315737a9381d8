/*
 * Generic row holder built around any data-binding object: the binding's root becomes the row
 * view, and bind pushes an ActionViewModel into the binding and applies it at once.
 */
package app.adapter2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

import viewmodel.ActionViewModel;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding mBinding;

    public ItemViewHolder(ViewDataBinding vh) {
        super(vh.getRoot());
        Intrinsics.checkNotNullParameter(vh, "mBinding");
        this.mBinding = vh;
    }

    /** The row's binding (Kotlin holders read it as binding). */
    public ViewDataBinding getBinding() {
        return mBinding;
    }

    public void bind(ActionViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "item");
        // The id 6 must match the variable id generated for the row's layout; setVariable returns
        // false and sets nothing for an id the layout lacks.
        this.mBinding.setVariable(6, vm);
        // Applies the change now rather than on the next frame, so the row shows the new model
        // before it is drawn.
        this.mBinding.executePendingBindings();
    }
}
