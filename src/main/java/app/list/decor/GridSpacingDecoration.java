/*
 * Gives runs of consecutive MeditationCell items in a MultiTypeAdapter list a two-column inset
 * pattern and leaves every other item with zero insets. For each item it reads the adapter
 * position and counts how many meditation cells directly precede it. The parity of that count
 * picks a column, and spacing is split so both outer edges get the full amount while the two
 * columns share one full gap between them.
 */
package app.list.decor;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import explore.cells.MeditationCell;

import app.adapters.MultiTypeAdapter;

import viewmodel.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends ItemDecoration {
    public final int spacing;
    public final int spacingBottom;

    public GridSpacingDecoration(int spacing, int spacingBottom) {
        this.spacing = spacing;
        this.spacingBottom = spacingBottom;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // When the holder has no RecyclerView, value stays -1 and the item gets zero insets below.
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int value = -1;
        if (holder != null) {
            RecyclerView recyclerView = parent;
            if (recyclerView != null) {
                value = recyclerView.getChildAdapterPosition(view);
            }
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        // NO_POSITION is -1, so an item with no adapter position, or a list backed by any other
        // adapter, falls to the zero insets at the end.
        if (adapter instanceof MultiTypeAdapter && value != RecyclerView.NO_POSITION) {
            Object object = ((MultiTypeAdapter) adapter).getItem(value);
            Intrinsics.checkNotNullExpressionValue(object, "get(...)");
            if (((ActionViewModel) object) instanceof MeditationCell) {
                int value2 = 0;
                // Walks back until a non-meditation item or the start of the list; value2 ends as
                // the item's index within its run, so each run begins in column 0 wherever it sits
                // in the list.
                while (value - value2 - 1 >= 0
                        && ((MultiTypeAdapter) adapter).getItem(value - value2 - 1) instanceof MeditationCell) {
                    value2++;
                }
                if (value2 >= 0) {
                    // Consecutive meditation cells alternate between the two columns.
                    int column = value2 % 2;
                    int spacing = this.spacing;
                    // With spacing 15, column 0 gets left 15 and right 7, and column 1 gets left
                    // 15 - 7 = 8 and right 15; the middle gap stays 7 + 8 = 15 despite integer
                    // division.
                    outRect.left = spacing - column * spacing / 2;
                    outRect.right = (column + 1) * spacing / 2;
                    outRect.bottom = this.spacingBottom;
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    outRect.bottom = 0;
                }
            } else {
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
