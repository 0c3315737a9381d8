/*
 * Shows class banners in a horizontal workshop section, and mode picks which of two banner layouts
 * the plain class items use. Items that are not plain ClassItem instances keep the base adapter's
 * view type and holder. getItemViewType and createViewHolder therefore handle only the two banner
 * layouts and pass every other type back to the base class.
 */
package homeadapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemViewHolder
import app.banner.WorkshopBannerViewHolder
import app.list.BaseRecyclerAdapter
import app.ui.binding.PageBinding
import app.ui.binding.SingleViewBinding2
import app.workshop.cell.ValidatedWorkshopCell
import app.workshop.cell.WorkshopCell
import com.cyletix.lasting.R
import diff.CellDiffCallback
import items.ClassItem

/**
 * The home workshop sections' carousel ([mode] 0: featured classes, 1: my classes): each class as a workshop banner
 * (cell_featured_workshop_banner in the featured carousel, cell_my_workshop_banner in my classes), then the "view all"
 * row the base adapter gives its own layout; taps go to [listener] (the section's holder).
 */
class WorkshopsAdapter(val mode: Int) : BaseRecyclerAdapter(CellDiffCallback(), null) {

    /**
     * Read on every call: mode 0 gives the featured layout, and any other value, such as 1 or 2,
     * gives the my-classes one.
     */
    private val bannerLayout: Int
        get() = if (mode == 0) R.layout.cell_featured_workshop_banner else R.layout.cell_my_workshop_banner

    override fun getItemViewType(i: Int): Int {
        val item = getItem(i)
        // WorkshopCell and ValidatedWorkshopCell are ClassItem subclasses, so they are excluded by
        // name. A plain ClassItem gets the banner, while those cells and non-class items keep the
        // base type.
        return if (item is ClassItem && item !is WorkshopCell && item !is ValidatedWorkshopCell) bannerLayout else super.getItemViewType(i)
    }

    override fun createViewHolder(recyclerView: RecyclerView, n: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(recyclerView.context)
        // Both banner layouts use the same holder type and differ only in the binding class that
        // is inflated.
        return when (n) {
            R.layout.cell_featured_workshop_banner ->
                WorkshopBannerViewHolder(DataBindingUtil.inflate<PageBinding>(inflater, n, recyclerView, false), listener)
            R.layout.cell_my_workshop_banner ->
                WorkshopBannerViewHolder(DataBindingUtil.inflate<SingleViewBinding2>(inflater, n, recyclerView, false), listener)
            else -> super.createViewHolder(recyclerView, n)
        }
    }
}
