/*
 * Gives grid span sizes for the meditations list by reading the cell at each position from the
 * fragment's mMeditationsAdapter. MeditationCell items take one span, and any other cell takes
 * two. The adapter must be assigned before the grid lays out, or every lookup throws.
 */
package explore;

import explore.cells.MeditationCell;

import kotlin.jvm.internal.Intrinsics;

import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreMeditationsListFragment;

import androidx.recyclerview.widget.GridLayoutManager;

import app.list.BaseCellAdapter;

public final class MeditationsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ExploreMeditationsListFragment fragment;

    public MeditationsSpanSizeLookup(ExploreMeditationsListFragment exploreMeditationsListFragment) {
        this.fragment = exploreMeditationsListFragment;
    }

    @Override
    public final int getSpanSize(int position) {
        // The adapter is read on each call, so a replaced adapter is picked up without rebuilding
        // the lookup.
        BaseCellAdapter baseCellAdapter = this.fragment.mMeditationsAdapter;
        if (baseCellAdapter != null) {
            Object cell = baseCellAdapter.getItem(position);
            // Example: a MeditationCell at position 3 returns 1. A non-meditation cell at position
            // 0 returns 2.
            return cell instanceof MeditationCell ? 1 : 2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mMeditationsAdapter");
        throw null;
    }
}
