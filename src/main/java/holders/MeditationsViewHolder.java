/*
 * A view holder for the meditations row. The constructor gives the nested list a horizontal layout
 * manager and this holder's adapter, and each bind fills that adapter with the container cell's
 * meditations.
 */
package holders;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemViewHolder;
import app.adapters.MultiTypeAdapter;
import app.ui.binding.ShimmerRecyclerBinding2;
import callbacks.EventCallback;
import explore.cells.MeditationsContainerCell;
import viewmodel.ActionViewModel;

/**
 * The Explore meditations row: its meditations side by side in a nested MultiTypeAdapter whose
 * taps go to the screen.
 */
public final class MeditationsViewHolder extends ItemViewHolder {
    /**
     * Kept across binds, so a recycled row reuses one adapter and only its items change.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter();

    public MeditationsViewHolder(ShimmerRecyclerBinding2 binding, EventCallback listener) {
        super(binding);
        // Taps on the meditations inside the row go to the same screen callback as the outer list.
        adapter.listener = listener;
        RecyclerView list = binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    @Override
    public void bind(ActionViewModel item) {
        super.bind(item);
        // Any item type other than MeditationsContainerCell throws ClassCastException here.
        MeditationsContainerCell cell = (MeditationsContainerCell) item;
        // When cells is null, the meditations of the row bound before stay on screen.
        if (cell.cells != null) {
            adapter.setItems(cell.cells);
        }
    }
}
