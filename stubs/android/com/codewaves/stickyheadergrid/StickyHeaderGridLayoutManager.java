// Stand-in for the StickyHeaderGrid library (com.codewaves.stickyheadergrid, JitPack; no registry serves it): a grid
// of spanCount columns in which each section header of a StickyHeaderGridAdapter takes a whole row. The headers
// scroll with the list (the library pins the current one at the top; this stand-in does not).
package com.codewaves.stickyheadergrid;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderGridLayoutManager extends GridLayoutManager {
    private StickyHeaderGridAdapter adapter;

    public StickyHeaderGridLayoutManager(int spanCount) {
        // GridLayoutManager keeps no use for the context; the library's constructor takes none.
        super(null, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                StickyHeaderGridAdapter current = adapter;
                if (current == null) {
                    return 1;
                }
                int section = current.getAdapterPositionSection(position);
                return section >= 0 && current.getItemSectionOffset(section, position) < 0 ? getSpanCount() : 1;
            }
        });
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        adapter = newAdapter instanceof StickyHeaderGridAdapter ? (StickyHeaderGridAdapter) newAdapter : null;
    }
}
