/*
 * Maps home-list cells to layouts and view holders for an adapter built on BaseCellAdapter, in a
 * mode fixed at construction. The mode picks the diff callback handed to the base class. In
 * getItemViewType it also decides which layout resource id each position gets, and that id comes
 * back as the view type to createViewHolder. createViewHolder inflates a data-binding layout and
 * wraps it in a CellViewHolder or ViewAllHolder for the ids its mode knows, passing every other id
 * to the base class. Holders receive the listener value current when they are built, so
 * setEventCallback must run before holders are created for them to get it.
 */
package app.adapter;

import com.cyletix.lasting.R;


import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemViewHolder;
import app.cell.adapter.CellViewHolder;
import app.cells.EmptyStateCell;
import app.cells.HomeReminderCell;
import app.list.decor.TypedDiffCallback;
import app.series.ui.ViewAllHolder;
import app.ui.binding.ContainerBinding;
import app.ui.binding.ItemInfoBindingBase;
import app.ui.binding.SessionCardBindingBase;
import app.ui.binding.TwoTextBindingBase;

import app.list.BaseCellAdapter;

import diff.CellDiffCallback;

import viewmodel.ActionViewModel;
import callbacks.EventCallback;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCellAdapter extends BaseCellAdapter {
    /**
     * The mode from the constructor; getItemViewType and createViewHolder switch on it, and any
     * value without its own case takes their default branches.
     */
    public final int viewType;

    public HomeCellAdapter(int i) {
        // Modes 1 and 2 get CellDiffCallback with that number, mode 3 gets TypedDiffCallback(2),
        // and mode 0 or any other value gets the no-argument CellDiffCallback.
        super(i == 1 ? new CellDiffCallback(1) : i == 2 ? new CellDiffCallback(2) : i == 3 ? new TypedDiffCallback(2) : new CellDiffCallback(), null);
        this.viewType = i;
    }

    /** The screen that hears the cells' events (the activity feed sets it as eventCallback). */
    public EventCallback getEventCallback() {
        return listener;
    }

    public void setEventCallback(EventCallback eventCallback) {
        this.listener = eventCallback;
    }

    /** The cells the list shows now. */
    public java.util.List getCurrentList() {
        return differ.getCurrentList();
    }

    /**
     * Returns a layout resource id as the view type, and createViewHolder compares the id it
     * receives against these same ids; modes 1 and 2 give one layout for every position, while the
     * other modes choose by the cell's class.
     */
    @Override
    public final int getItemViewType(int position) {
        int i;
        switch (this.viewType) {
            case 0:
                ActionViewModel item = (ActionViewModel) getItemAt(position);
                if (item instanceof messages.MessageViewModel) {
                    i = R.layout.cell_coaching_message;
                } else if (item instanceof message.MessageViewModel) {
                    i = R.layout.cell_message_received;
                } else {
                    ActionViewModel item2 = (ActionViewModel) getItemAt(position);
                    // Example: a topics.TopicItem gets the date-delimiter layout, and a cell of
                    // none of the four tested classes falls back to item_info_cell.
                    i = item2 instanceof topics.TopicItem ? R.layout.cell_message_date_delimiter : item2 instanceof messages.SpacerItem ? R.layout.cell_placeholder_message : R.layout.item_info_cell;
                }
                break;
            case 1:
                i = R.layout.featured_workshops_cell;
                break;
            case 2:
                i = R.layout.session_card_view;
                break;
            default:
                ActionViewModel actionViewModel = (ActionViewModel) getItemAt(position);
                if (actionViewModel instanceof HomeReminderCell) {
                    i = R.layout.two_text_cell;
                } else {
                    // A cell that is neither HomeReminderCell nor EmptyStateCell yields 0, which
                    // createViewHolder then hands to the base class.
                    i = actionViewModel instanceof EmptyStateCell ? R.layout.container_loading_layout : 0;
                }
                break;
        }
        return i;
    }

    /**
     * Every branch calls createViewHolder with the same arguments, so the mode only takes effect
     * there.
     */
    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        switch (this.viewType) {
            case 0:
                return createViewHolder(recyclerView, i);
            case 2:
                return createViewHolder(recyclerView, i);
            case 3:
                return createViewHolder(recyclerView, i);
            default:
                return createViewHolder(recyclerView, i);
        }
    }

    /**
     * The id arriving here is the one getItemViewType returned; each mode builds holders only for
     * the layouts it names and leaves the rest, all of mode 1 included, to BaseCellAdapter.
     */
    @Override
    public final ItemViewHolder createViewHolder(RecyclerView recyclerView, int i) {
        ItemViewHolder holder;
        switch (this.viewType) {
            case 0:
                // checkNotNullParameter throws at once on a null parent, before any inflation.
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                if (i == R.layout.item_info_cell) {
                    LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
                    int defaultState = ItemInfoBindingBase.STATE_DEFAULT;
                    // attachToParent is false because RecyclerView adds holder views itself; the
                    // holder gets the listener value current at this moment.
                    holder = new CellViewHolder((ItemInfoBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_info_cell, recyclerView, false), listener);
                } else {
                    holder = super.createViewHolder(recyclerView, i);
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                if (i == R.layout.session_card_view) {
                    LayoutInflater inflater2 = LayoutInflater.from(recyclerView.getContext());
                    int sessionCardNoId = SessionCardBindingBase.NO_ID;
                    holder = new CellViewHolder((SessionCardBindingBase) DataBindingUtil.inflate(inflater2, R.layout.session_card_view, recyclerView, false), listener);
                } else {
                    holder = super.createViewHolder(recyclerView, i);
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Mode 3 builds its own holders for two_text_cell and container_loading_layout;
                // the loading layout uses a ViewAllHolder.
                if (i != R.layout.two_text_cell) {
                    if (i != R.layout.container_loading_layout) {
                        holder = super.createViewHolder(recyclerView, i);
                    } else {
                        LayoutInflater inflater3 = LayoutInflater.from(recyclerView.getContext());
                        int containerNone = ContainerBinding.NONE;
                        holder = new ViewAllHolder((ContainerBinding) DataBindingUtil.inflate(inflater3, R.layout.container_loading_layout, recyclerView, false), listener);
                    }
                } else {
                    LayoutInflater inflater4 = LayoutInflater.from(recyclerView.getContext());
                    int twoTextNoId = TwoTextBindingBase.NO_ID;
                    holder = new CellViewHolder((TwoTextBindingBase) DataBindingUtil.inflate(inflater4, R.layout.two_text_cell, recyclerView, false), listener);
                }
                break;
            default:
                holder = super.createViewHolder(recyclerView, i);
                break;
        }
        return holder;
    }
}
