/*
 * A view holder for a series row. The constructor sets up a horizontal nested list that sends taps
 * to the screen's callback, and a view-all click on the subtitle. bind fills the adapter with the
 * container cell's series.
 */
package holders;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemViewHolder;
import app.adapters.MultiTypeAdapter;
import app.ui.binding.ShimmerRecyclerAltBinding;
import callbacks.EventCallback;
import explore.cells.SeriesContainerCell;
import viewmodel.ActionViewModel;

/**
 * The Explore essentials row: its series side by side in a nested MultiTypeAdapter; a tap on the
 * row's subtitle (view all) sends the container cell to the screen.
 */
public final class SeriesViewHolder extends ItemViewHolder {
    public final EventCallback listener;
    public final MultiTypeAdapter adapter = new MultiTypeAdapter();

    public SeriesViewHolder(ShimmerRecyclerAltBinding binding, EventCallback listener) {
        super(binding);
        this.listener = listener;
        // The series tiles and the view-all tap report to the one callback.
        adapter.listener = listener;
        RecyclerView list = binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        binding.subtitleView.setOnClickListener(view -> {
            // Read when the click happens, so the tap sends whichever container cell the binding
            // holds at that moment; with none set, the tap is ignored.
            SeriesContainerCell cell = binding.adapter;
            if (cell != null && this.listener != null) {
                this.listener.onEvent(cell);
            }
        });
    }

    @Override
    public void bind(ActionViewModel item) {
        super.bind(item);
        // Any item type other than SeriesContainerCell throws ClassCastException here.
        SeriesContainerCell cell = (SeriesContainerCell) item;
        // When cells is null, the series of the row bound before stay in the adapter.
        if (cell.cells != null) {
            adapter.setItems(cell.cells);
        }
    }
}
