/*
 * Leaves the view holder type and the storage of items to subclasses, which must implement
 * setItems along with RecyclerView.Adapter's own abstract methods.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import app.workshop.cell.WorkshopReviewCell

/**
 * The adapter type of a workshop's review list: ElementEncoder.setReviews hands it the review
 * cells. Nothing in the app creates one yet, so it only declares what its callers use.
 */
abstract class WorkshopReviewAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    abstract fun setItems(items: List<WorkshopReviewCell>)
}
