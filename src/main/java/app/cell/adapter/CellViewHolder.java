/*
 * Binds a row through ItemViewHolder and then makes the whole row clickable, sending the bound
 * item to the listener.
 */
package app.cell.adapter;

import androidx.databinding.ViewDataBinding;

import app.adapter2.ItemViewHolder;
import callbacks.EventCallback;
import viewmodel.ActionViewModel;

/**
 * A list row that shows one cell (variable 6 of its binding); a tap on the row sends that cell to
 * the screen's callback.
 */
public class CellViewHolder extends ItemViewHolder {
    public final EventCallback listener;

    public CellViewHolder(ViewDataBinding binding, EventCallback listener) {
        super(binding);
        this.listener = listener;
    }

    @Override
    public void bind(ActionViewModel item) {
        super.bind(item);
        // A new click listener is set on every bind, so a recycled row reports the item it now
        // shows. With a null listener, taps do nothing.
        this.mBinding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                listener.onEvent(item);
            }
        });
    }
}
