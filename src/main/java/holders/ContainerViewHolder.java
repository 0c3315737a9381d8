/*
 * A view holder for the Explore topic rows, built in one of two layouts that differ only in list
 * direction. Either constructor stores the screen's callback. attach then gives the nested list a
 * LinearLayoutManager and this holder's own adapter, which sends taps to the same callback. bind
 * replaces the adapter's items with the topics of the container cell.
 */
package holders;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter2.ItemViewHolder;
import app.adapters.MultiTypeAdapter;
import app.ui.binding.ShimmerListBinding2;
import app.ui.binding.ShimmerListBinding5;
import callbacks.EventCallback;
import explore.cells.AllTopicsContainerCell;
import explore.cells.TopicsContainerCell;
import viewmodel.ActionViewModel;

/**
 * An Explore row that holds a list of topics: the popular topics (pills across) or all topics
 * (rows down). Its cells show in a nested MultiTypeAdapter whose taps go to the screen.
 */
public final class ContainerViewHolder extends ItemViewHolder {
    public final EventCallback listener;
    /**
     * One adapter per holder, kept across binds as the row is recycled.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter();

    /** All topics: one row per topic. */
    public ContainerViewHolder(ShimmerListBinding5 binding, EventCallback listener) {
        super(binding);
        // Stored before attach, because attach hands it to the adapter.
        this.listener = listener;
        attach(binding.recyclerView, RecyclerView.VERTICAL);
    }

    /** Popular topics: the topic pills side by side. */
    public ContainerViewHolder(ShimmerListBinding2 binding, EventCallback listener) {
        super(binding);
        this.listener = listener;
        attach(binding.recyclerView, RecyclerView.HORIZONTAL);
    }

    private void attach(RecyclerView list, int orientation) {
        adapter.listener = listener;
        // reverseLayout is false, so the topics run from start to end in the given direction.
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), orientation, false));
        list.setAdapter(adapter);
    }

    @Override
    public void bind(ActionViewModel item) {
        super.bind(item);
        // Both kinds of container cell keep their topics in a cells field; any other item type
        // yields null.
        List cells = item instanceof AllTopicsContainerCell ? ((AllTopicsContainerCell) item).cells
                : item instanceof TopicsContainerCell ? ((TopicsContainerCell) item).cells : null;
        // When cells is null, the adapter keeps the items of the row bound before.
        if (cells != null) {
            adapter.setItems(cells);
        }
    }
}
