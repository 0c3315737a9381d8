package app.adapter2;

import app.recycler.BaseViewHolder;

import app.checks.NullChecks;

import app.binding.LayoutBinding;

import viewmodel.ActionViewModel;

/**
 * Binds an ActionViewModel into the layout under binding variable id 6.
 */
public class ItemViewHolder extends BaseViewHolder {
    public final LayoutBinding mBinding;

    public ItemViewHolder(LayoutBinding vh) {
        super(vh.root);
        NullChecks.checkParameterIsNotNull("mBinding", vh);
        this.mBinding = vh;
    }

    public void bind(ActionViewModel vm) {
        NullChecks.checkParameterIsNotNull("item", vm);
        this.mBinding.setVariable(6, vm);
        // Runs bindings at once so the row shows the new item before it is drawn.
        this.mBinding.executePendingBindings();
    }
}
