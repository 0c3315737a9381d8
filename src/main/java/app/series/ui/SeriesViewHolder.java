package app.series.ui;

import app.cell.adapter.CellViewHolder;
import app.ui.binding.ContainerBinding;
import callbacks.EventCallback;

/**
 * The home reminders section's "view all" row (HomeCellAdapter mode 3, cell_view_all_reminders):
 * it shows its cell, and a tap sends the cell to the screen's callback.
 */
public final class SeriesViewHolder extends CellViewHolder {

    public SeriesViewHolder(ContainerBinding binding, EventCallback listener) {
        super(binding, listener);
    }
}
