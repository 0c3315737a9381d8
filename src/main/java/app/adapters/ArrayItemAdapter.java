package app.adapters;

import java.util.ArrayList;

import app.list.SectionedListAdapter;

/**
 * Adds nothing to SectionedListAdapter. The list passed in goes straight to it.
 */
public final class ArrayItemAdapter extends SectionedListAdapter {

    public ArrayItemAdapter(ArrayList arrayList) {
        super(arrayList);
    }

    /** The same for any list (the series list screen passes a mutableListOf()). */
    public ArrayItemAdapter(java.util.List<Object> list) {
        super(list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
    }

    /** The screen that hears the rows' taps (the series list sets itself): the section callback. */
    public callbacks.EventCallback getFragment() {
        return sectionHeader;
    }

    public void setFragment(callbacks.EventCallback fragment) {
        this.sectionHeader = fragment;
    }

    /** A section's header row: its category (the teacher line of its series cells) in cell_explore_heading. */
    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(android.view.ViewGroup parent, int headerType) {
        return new HeadingHolder(androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), com.cyletix.lasting.R.layout.cell_explore_heading, parent, false));
    }

    /** A series tile (cell_grid_series); a tap hands its SessionCell to the screen. */
    @Override
    public ItemViewHolder onCreateItemViewHolder(android.view.ViewGroup parent, int itemType) {
        final TileHolder holder = new TileHolder(androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), com.cyletix.lasting.R.layout.cell_grid_series, parent, false));
        holder.itemView.setOnClickListener(v -> {
            if (holder.cell != null && sectionHeader != null) {
                sectionHeader.onEvent(holder.cell);
            }
        });
        return holder;
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section) {
        Object first = getSectionItemCount(section) > 0 ? getChild(section, 0) : null;
        String category = first instanceof explore.cells.SessionCell ? ((explore.cells.SessionCell) first).teacher : null;
        ((HeadingHolder) viewHolder).binding.setVariable(6, new explore.cells.ExploreHeadingCell(category != null ? category : ""));
        ((HeadingHolder) viewHolder).binding.executePendingBindings();
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset) {
        Object cell = getChild(section, offset);
        TileHolder holder = (TileHolder) viewHolder;
        holder.cell = cell;
        holder.binding.setVariable(6, cell);
        holder.binding.executePendingBindings();
    }

    static final class HeadingHolder extends HeaderViewHolder {
        final androidx.databinding.ViewDataBinding binding;

        HeadingHolder(androidx.databinding.ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class TileHolder extends ItemViewHolder {
        final androidx.databinding.ViewDataBinding binding;
        /** The SessionCell bound to the tile (null until bound). */
        Object cell;

        TileHolder(androidx.databinding.ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
