package app.list.decor;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import explore.cells.MeditationCell;

import app.adapters.MultiTypeAdapter;

import viewmodel.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds gutters around MeditationCell items so they lay out as two columns. Every other item gets
 * zero insets.
 */
public final class GridSpacingDecoration extends ItemDecoration {
    /**
     * Counts the meditation cells offset so far in the current run. It goes back to null when any
     * other cell is offset, so the next run of meditation cells starts again in column 0. This
     * depends on items being offset in order.
     */
    public Integer spanIndex;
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
        // When the holder has no RecyclerView, value stays -1 and items.get(-1) throws below.
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int value = -1;
        if (holder != null) {
            RecyclerView recyclerView = parent;
            if (recyclerView != null) {
                value = recyclerView.getChildAdapterPosition(view);
            }
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof MultiTypeAdapter) {
            Object object = ((MultiTypeAdapter) adapter).getItem(value);
            Intrinsics.checkNotNullExpressionValue(object, "get(...)");
            if (((ActionViewModel) object) instanceof MeditationCell) {
                Integer current = this.spanIndex;
                int value2;
                if (current != null) {
                    value2 = current;
                } else {
                    value2 = 0;
                }
                if (value2 >= 0) {
                    // Consecutive meditation cells alternate between the two columns.
                    int column = value2 % 2;
                    int spacing = this.spacing;
                    outRect.left = spacing - column * spacing / 2;
                    outRect.right = (column + 1) * spacing / 2;
                    outRect.bottom = this.spacingBottom;
                    value2++;
                    this.spanIndex = value2;
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    outRect.bottom = 0;
                }
            } else {
                // A cell that is not a meditation ends the current run of meditation cells.
                this.spanIndex = null;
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
