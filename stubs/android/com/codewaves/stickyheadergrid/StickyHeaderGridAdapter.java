// Stand-in for the StickyHeaderGrid library (com.codewaves.stickyheadergrid, JitPack; no registry serves it): a
// RecyclerView.Adapter that lays its sections out flat, each as a header row followed by the section's items, and
// hands the rows to the subclass's header/item create and bind methods. Only the members the app uses.
package com.codewaves.stickyheadergrid;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StickyHeaderGridAdapter extends RecyclerView.Adapter<StickyHeaderGridAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    /** A row of the grid: a section's header or one of its items. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public boolean isHeader() {
            return false;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isHeader() {
            return true;
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Adapter position of each section's header; the section's items follow it. */
    private int[] sectionStarts;
    private int totalCount;

    public int getSectionCount() {
        return 0;
    }

    public int getSectionItemCount(int section) {
        return 0;
    }

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset);

    /** Recounts the sections (their number or sizes changed) and redraws every row. */
    public void notifyAllSectionsDataSetChanged() {
        calculateSections();
        notifyDataSetChanged();
    }

    private void calculateSections() {
        int count = getSectionCount();
        sectionStarts = new int[count];
        int position = 0;
        for (int section = 0; section < count; section++) {
            sectionStarts[section] = position;
            position += 1 + getSectionItemCount(section);
        }
        totalCount = position;
    }

    /** The section that the row at this adapter position belongs to (-1 when out of range). */
    public int getAdapterPositionSection(int position) {
        if (sectionStarts == null) {
            calculateSections();
        }
        for (int section = sectionStarts.length - 1; section >= 0; section--) {
            if (position >= sectionStarts[section]) {
                return position < totalCount ? section : -1;
            }
        }
        return -1;
    }

    /** The item's index within its section; -1 for the section's header row. */
    public int getItemSectionOffset(int section, int position) {
        if (sectionStarts == null) {
            calculateSections();
        }
        return position - sectionStarts[section] - 1;
    }

    @Override
    public int getItemCount() {
        if (sectionStarts == null) {
            calculateSections();
        }
        return totalCount;
    }

    @Override
    public int getItemViewType(int position) {
        int section = getAdapterPositionSection(position);
        return getItemSectionOffset(section, position) < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, viewType) : onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int section = getAdapterPositionSection(position);
        int offset = getItemSectionOffset(section, position);
        if (offset < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, section);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, section, offset);
        }
    }
}
