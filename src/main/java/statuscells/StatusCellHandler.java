/*
 * Keeps the binding in ItemViewHolder and adds a tap callback that is fixed at construction.
 */
package statuscells;

import androidx.databinding.ViewDataBinding;

import app.adapter2.ItemViewHolder;
import callbacks.EventCallback;
import workshopstate.WorkshopItemState;

/**
 * A row holder whose bound tags send their taps to the screen: StatusItemBinding casts its item
 * state to this and calls cellCallback with the tapped ContentTypeCell.
 */
public abstract class StatusCellHandler extends ItemViewHolder implements WorkshopItemState {
    /**
     * Public and final, so bindings read it directly and it never changes for the life of the
     * holder.
     */
    public final EventCallback cellCallback;

    public StatusCellHandler(ViewDataBinding binding, EventCallback cellCallback) {
        super(binding);
        this.cellCallback = cellCallback;
    }
}
