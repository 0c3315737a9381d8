package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemViewHolder;

import callbacks.EventCallback;

import viewmodel.ActionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Items come only from the differ's current read-only list, so item count and positions always
 * follow the last published list.
 */
public abstract class BaseCellAdapter extends RecyclerView.Adapter {
    public EventCallback listener;

    public final AsyncListDiffer differ;

    public BaseCellAdapter(DiffUtil.ItemCallback adapterConfig, EventCallback eventCallback) {
        AsyncListDiffer.ListListener listListener = (previousList, currentList) -> { };
        AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
        AsyncDifferConfig.Builder configBuilder = new AsyncDifferConfig.Builder(adapterConfig);
        this.differ = new AsyncListDiffer(updateCallback, configBuilder.build());
        this.differ.addListListener(listListener);
        this.listener = eventCallback;
    }

    public final Object getItem(int i) {
        // Throws IndexOutOfBoundsException for positions outside the current list.
        return this.differ.getCurrentList().get(i);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Object item = getItem(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // Every item must be an ActionViewModel, or binding fails with ClassCastException.
        itemViewHolder.bind((ActionViewModel) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent a RecyclerView hands its adapter is the RecyclerView itself.
        return createViewHolder((RecyclerView) viewGroup, i);
    }

    /** The same, for a parent known to be the list (the home adapters override this form). */
    public ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        return createViewHolder(recyclerView, viewType);
    }

    /** The cell at a position (the home adapters' name for getItem). */
    public final Object getItemAt(int position) {
        return getItem(position);
    }

    public ItemViewHolder createViewHolder(RecyclerView viewGroup, int n) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type n is used directly as the layout resource to inflate.
        ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), n, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(b);
        return new ItemViewHolder(b);
    }

    /** The list's cells under the name the explore observers use (submitList). */
    public final void setCells(List cells) {
        submitList(cells);
    }

    /** Shows these cells (the notification settings' observer hands the list over by this name). */
    public void setItems(List items) {
        submitList(items);
    }

    public final void submitList(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "data");
        ArrayList newList = new ArrayList(list);
        // The first list is published at once, later ones are diffed on the background executor;
        // each submission takes a new generation, so a stale diff result is dropped.
        this.differ.submitList(newList);
    }
}
