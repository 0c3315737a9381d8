/*
 * Binds a workshop category section. The cell's title goes into the header text, a trailing caret
 * appears when the cell allows viewing categories, and the cell's categories are pushed into the
 * RecyclerView's WorkshopAdapter. setVariable stores the cell, marks bit 1 and requests a rebind,
 * while invalidateAll marks bit 2. executeBindings consumes both bits under the lock and redraws
 * the section.
 */
package app.ui.binding

import app.adapters.WorkshopAdapter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.workshop.cell.WorkshopCategorySectionCell
import com.cyletix.lasting.R

class WorkshopSectionBinding private constructor(view: View, views: Array<Any?>) : RecyclerBinding(null, view, views[1] as TextView, views[2] as RecyclerView) {
    /**
     * Bit 1 marks the model and bit 2 a full invalidate. init replaces the initial -1 with 2.
     */
    var dirtyFlags: Long = -1L

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, null))

    init {
        val ss: Array<Any?> = views
        shimmerView.setTag(null)
        (ss[0] as ConstraintLayout).setTag(null)
        recyclerView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val data = model
        val changed = flags and 3L
        val title: String?
        val categories: List<*>?
        var bitmap: Drawable? = null
        // A null model is treated as no title, no categories and no caret.
        if (changed != 0L) {
            val flag: Boolean
            if (data != null) {
                title = data.title
                flag = data.showViewCategories
                categories = data.categories
            } else {
                flag = false
                categories = null
                title = null
            }
            if (changed != 0L) {
                flags = flags or if (flag) 8L else 4L
            }
            // the trailing chevron is only shown when the section links to more categories
            if (flag) {
                bitmap = androidx.appcompat.content.res.AppCompatResources.getDrawable(shimmerView.context, R.drawable.app_bar_caret)
            }
        } else {
            categories = null
            title = null
        }
        if ((flags and 3L) != 0L) {
            val titleText: TextView = shimmerView
            if (bitmap != null) {
                // setCompoundDrawablesRelative draws with the drawable's existing bounds, so they
                // are set to its intrinsic size first; otherwise the caret would have empty
                // bounds.
                bitmap.setBounds(0, 0, bitmap.intrinsicWidth, bitmap.intrinsicHeight)
            }
            // The start, top and bottom drawables are kept and only the end slot changes, so a
            // null bitmap clears a caret left from an earlier binding. Example: a cell with
            // showViewCategories false yields a null bitmap, which removes the caret.
            val compoundDrawablesRelative = titleText.compoundDrawablesRelative
            titleText.setCompoundDrawablesRelative(
                compoundDrawablesRelative[0],
                compoundDrawablesRelative[1],
                bitmap,
                compoundDrawablesRelative[3]
            )
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shimmerView, title)
            val list: RecyclerView = recyclerView
            // An empty or null category list leaves the adapter's current items in place, and
            // nothing is pushed unless the adapter is a WorkshopAdapter.
            if (!categories.isNullOrEmpty() && list.adapter != null && list.adapter is WorkshopAdapter) {
                (list.adapter as WorkshopAdapter).setItems(categories)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 2L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        // Variable 6, the section cell, is the only one accepted.
        if (6 == variableId) {
            model = `object` as WorkshopCategorySectionCell?
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            requestRebind(6)
            requestRebind()
        } else return false
        return true
    }
}
