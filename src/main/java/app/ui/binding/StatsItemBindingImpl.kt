/*
 * Binds a stats row whose only content is an included option row in slot 1. That row is wrapped
 * into an OptionRowBinding when the binding is constructed. The binding has no variables:
 * setVariable accepts any id, and executeBindings only clears the dirty flags.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.stats.OptionRowBinding
import com.cyletix.lasting.R
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBindings

class StatsItemBindingImpl private constructor(view: View, bindings: Array<Any?>) : ModelItemBinding(
    null, view, bindItemModel(bindings)
) {

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds))

    var mDirtyFlags: Long = -1L

    init {
        (bindings[0] as LinearLayout).setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Every variable id is accepted and ignored, so callers always get true.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = true

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L
        }
    }

    companion object {
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.container, 1)
        }

        /**
         * If slot 1 is empty, this returns null. Otherwise it requires three option TextViews,
         * checked in order, and missingId tracks the first one not found.
         */
        private fun bindItemModel(bindings: Array<Any?>): OptionRowBinding? {
            val item = bindings[1] ?: return null
            val retView = item as View
            var missingId = R.id.first_option
            val retText1 = ViewBindings.findChildViewById<View>(retView, R.id.first_option) as TextView?
            if (retText1 != null) {
                missingId = R.id.second_option
                val retText2 = ViewBindings.findChildViewById<View>(retView, R.id.second_option) as TextView?
                if (retText2 != null) {
                    missingId = R.id.third_option
                    val retText3 = ViewBindings.findChildViewById<View>(retView, R.id.third_option) as TextView?
                    if (retText3 != null) {
                        return OptionRowBinding(retView as LinearLayout, retText1, retText2, retText3)
                    }
                }
            }
            // Example: if first_option and second_option exist but third_option is absent,
            // missingId is third_option and its resource name appears in the exception message.
            val resourceName = retView.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
