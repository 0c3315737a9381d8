/*
 * A single-layout adapter: every item is inflated from one button cell layout, and new lists go
 * through the base adapter's submitList.
 */
package adapter;

import java.util.List;

import app.list.BaseRecyclerAdapter;
import com.cyletix.lasting.R;

/**
 * The buttons of a workshop's detail card (WorkshopDetailBinding2 hands it the WorkshopButtonCell
 * list): each button shows in cell_workshop_button, whose binding (ActionCardBinding) picks its
 * icon and title and runs the cell's action on a tap.
 */
public final class WorkshopButtonAdapter extends BaseRecyclerAdapter {

    public WorkshopButtonAdapter() {
        // Items compare by equality through SameCell, and no event callback is passed to the base
        // adapter.
        super(adapters.WorkshopEventsAdapter.SameCell.INSTANCE, null);
    }

    public void setItems(List items) {
        submitList(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position answers the same layout id, so every item must be a cell that layout's
        // binding accepts.
        return R.layout.cell_workshop_button;
    }
}
