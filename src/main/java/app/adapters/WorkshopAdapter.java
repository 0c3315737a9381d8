/*
 * Chooses a layout per cell class in getItemViewType and leaves inflating and binding to the base
 * adapter, except for the session workshop row, which gets a holder that handles its own clicks.
 * That holder takes the listener stored by setFragment when it is created, so setFragment must run
 * before the first session rows are made; a later call does not reach rows that already exist.
 * Lists arrive through setItems, which hands them to the base adapter's submitList.
 */
package app.adapters;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter2.ItemViewHolder;
import app.cell.adapter.CellClickHolder;
import app.cells2.SessionWorkshopCell;
import app.list.BaseRecyclerAdapter;
import app.ui.binding.BadgeHeaderBinding;
import app.workshop.cell.OnboardingWorkshopTextCell;
import app.workshop.cell.OnboardingWorkshopTitleCell;
import app.workshop.cell.WorkshopCategoryCell;
import app.workshop.cell.WorkshopCategorySectionCell;
import app.workshop.cell.WorkshopCell2;
import app.workshop.cell.WorkshopHostCell;
import app.workshop.cell.WorkshopLargeTitleCell;
import app.workshop.cell.WorkshopPlaceholderCell;
import app.workshop.cell.WorkshopReviewCell;
import app.workshop.cell.WorkshopTextCell;
import app.workshop.cell.WorkshopTitleCell;
import app.workshop.cell.WorkshopViewCategoryCell;
import callbacks.EventCallback;
import com.cyletix.lasting.R;

/**
 * The adapter of the workshop lists (the after-session workshops, a category section's categories,
 * the onboarding workshops page): each workshop cell class shows in its own cell layout, bound to
 * the cell under variable 6; the banner cells the base adapter knows keep its layouts. Clicks
 * reach the screen set with setFragment.
 */
public final class WorkshopAdapter extends BaseRecyclerAdapter {

    public WorkshopAdapter() {
        // Items compare by equality, so a changed cell replaces its row instead of being rebound
        // in place.
        super(adapters.WorkshopEventsAdapter.SameCell.INSTANCE, null);
    }

    /** The screen that hears the cells' events. */
    public void setFragment(EventCallback fragment) {
        // Writes the base adapter's listener field directly; that is the field createViewHolder
        // hands to session rows.
        this.listener = fragment;
    }

    public void setItems(List items) {
        submitList(items);
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so an item that matches two of them takes the first layout;
        // SessionWorkshopCell is tested before WorkshopCell2.
        Object item = getItem(position);
        if (item instanceof SessionWorkshopCell) {
            return R.layout.cell_session_workshop;
        } else if (item instanceof WorkshopCell2) {
            return R.layout.cell_workshop;
        } else if (item instanceof WorkshopCategoryCell) {
            return R.layout.cell_workshop_category;
        } else if (item instanceof WorkshopCategorySectionCell) {
            return R.layout.cell_workshop_category_section;
        } else if (item instanceof WorkshopViewCategoryCell) {
            return R.layout.cell_workshop_view_category;
        } else if (item instanceof WorkshopLargeTitleCell) {
            return R.layout.cell_workshop_large_title;
        } else if (item instanceof WorkshopTitleCell) {
            return R.layout.cell_workshop_title;
        } else if (item instanceof WorkshopTextCell) {
            return R.layout.cell_workshop_text;
        } else if (item instanceof WorkshopHostCell) {
            return R.layout.cell_workshop_host;
        } else if (item instanceof WorkshopReviewCell) {
            return R.layout.cell_workshop_review;
        } else if (item instanceof WorkshopPlaceholderCell) {
            // Placeholder cells reuse the empty reservation layout instead of having a workshop
            // layout of their own.
            return R.layout.cell_empty_reservation;
        } else if (item instanceof OnboardingWorkshopTitleCell) {
            return R.layout.cell_onboarding_workshop_title;
        } else if (item instanceof OnboardingWorkshopTextCell) {
            return R.layout.cell_onboarding_workshop_text;
        }
        // Any other class falls to the base adapter's own mapping, which decides what an unknown
        // cell shows.
        return super.getItemViewType(position);
    }

    @Override
    public ItemViewHolder createViewHolder(RecyclerView parent, int viewType) {
        // Only the session workshop layout is inflated here; every other view type, including the
        // other layouts chosen above, is inflated by the base adapter.
        if (viewType == R.layout.cell_session_workshop) {
            // A class's row sends its tap (book it, or cancel one's own booking) to the screen.
            BadgeHeaderBinding binding = (BadgeHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            // The holder receives the listener current at creation time; the cast above assumes
            // the layout's generated binding is BadgeHeaderBinding, and a mismatch throws
            // ClassCastException.
            return new CellClickHolder(binding, listener);
        }
        return super.createViewHolder(parent, viewType);
    }
}
