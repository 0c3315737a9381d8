/*
 * Gives the shared cell adapter one view type per cell class and builds dedicated holders for
 * three of them. getItemViewType maps each cell's class to a layout id. createViewHolder takes
 * that id back: for the carousel banner, view-all and full banner types it inflates a specific
 * binding and hands the current listener to the holder. Every other id goes to the base class,
 * which inflates the id itself as a layout into a plain ItemViewHolder.
 */
package app.list;


import app.cells.ViewAllWorkshopsCell;
import app.workshop.cell.ValidatedWorkshopCell;
import app.workshop.cell.WorkshopCell;
import app.banner.WorkshopBannerViewHolder;
import app.series.ui.ViewAllHolder;


import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemViewHolder;

import callbacks.EventCallback;

import viewmodel.ActionViewModel;
import app.models.ContentItem;
import models.SimpleTextModel;

import app.ui.binding.HeaderBinding3;
import app.ui.binding.LoadingBinding;
import app.ui.binding.PanelBinding;
import com.cyletix.lasting.R;

public abstract class BaseRecyclerAdapter extends BaseCellAdapter {
    public BaseRecyclerAdapter(DiffUtil.ItemCallback adapterConfig, EventCallback eventCallback) {
        super(adapterConfig, eventCallback);
    }

    /** The screen that hears the cells' taps (the settings adapter's name for the listener). */
    public EventCallback getEventCallback() {
        return this.listener;
    }

    public void setEventCallback(EventCallback eventCallback) {
        this.listener = eventCallback;
    }

    @Override
    public int getItemViewType(int i) {
        // Every item in the list must be an ActionViewModel, or this cast throws.
        ActionViewModel item = (ActionViewModel) this.getItem(i);
        int n;
        // ValidatedWorkshopCell is tested before WorkshopCell, so an item that matches both gets
        // the first id.
        if (item instanceof ContentItem) {
            n = 2131558493;
        } else if (item instanceof SimpleTextModel) {
            n = 2131558506;
        } else if (item instanceof ValidatedWorkshopCell) {
            n = 2131558523;
        } else if (item instanceof WorkshopCell) {
            n = 2131558454;
        } else {
            // A cell of any class not listed above gets type 0.
            n = 0;
            if (item instanceof ViewAllWorkshopsCell) {
                n = 2131558521;
            }
        }
        return n;
    }

    @Override
    public ItemViewHolder createViewHolder(RecyclerView recyclerView, int n) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // WorkshopCell's type builds a banner holder from the carousel banner layout with the
        // current listener.
        if (n == 2131558454) {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            int initMarker = PanelBinding.initMarker;
            PanelBinding b = (PanelBinding) DataBindingUtil.inflate(inflater, R.layout.cell_carousel_workshop_banner, recyclerView, false);
            return new WorkshopBannerViewHolder(b, this.listener);
        }
        if (n == 2131558521) {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            int initMarker = HeaderBinding3.initMarker;
            HeaderBinding3 headerBinding = (HeaderBinding3) DataBindingUtil.inflate(inflater, R.layout.cell_view_all_workshops, recyclerView, false);
            return new ViewAllHolder(headerBinding, this.listener);
        }
        // The ContentItem and SimpleTextModel types, like any unmatched id, reach the base
        // inflation here.
        if (n != 2131558523) {
            return super.createViewHolder(recyclerView, n);
        }
        // Only ValidatedWorkshopCell's type gets this far; it uses the full banner layout but the
        // same holder class as the carousel type.
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        int initMarker = LoadingBinding.initMarker;
        LoadingBinding b2 = (LoadingBinding) DataBindingUtil.inflate(inflater, R.layout.cell_workshop_banner_full, recyclerView, false);
        return new WorkshopBannerViewHolder(b2, this.listener);
    }
}
