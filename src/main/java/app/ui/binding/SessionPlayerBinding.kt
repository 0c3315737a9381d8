/*
 * Binds a session player screen whose only bound value is a Page title. The screen also contains
 * an included next-button layout, bound through its own binding. Construction maps fifteen view
 * slots using the companion's include and ID tables, checks that the optional audio player view
 * holds all its required children, and registers the included binding as contained. Each rebind,
 * invalidate, pending check and lifecycle owner change is passed on to the included binding, so
 * the two stay in step. Dirty bits are set under the object lock and consumed atomically in
 * executeBindings.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.legacy.ui.base.widgets.LastingScrollView
import com.cyletix.lasting.legacy.ui.base.widgets.ProgressImageView
import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView
import com.garvovel.core.domain.model.Page
import androidx.databinding.ViewDataBinding.IncludedLayouts
import app.ui.binding.PageItemBinding as ViewDataBindingBase2
import app.ui.binding.TitleBinding3 as JustTitleBinding
import com.cyletix.lasting.R

class SessionPlayerBinding private constructor(view: View, views: Array<Any?>) : ViewDataBindingBase2(null, view, views[10] as AppCompatImageView, views[3] as ConstraintLayout, views[14] as TextView, views[5] as JustTitleBinding?, views[7] as RelativeLayout, views[8] as AppCompatImageView, views[11] as LinearLayout, views[6] as LastingScrollView, views[1] as RelativeLayout, views[13] as EmojiAppCompatTextView, views[2] as TextView?) {

    /**
     * Bit 1 marks a change reported by the included binding, bit 2 the page and bit 4 a full
     * invalidate.
     */
    var dirtyFlags: Long = -1L

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 15, includedLayouts, VIEW_IDS))

    init {
        val ss = views
        // Slot 4 may be absent. When it is present, each listed child must exist, or construction
        // fails with a NullPointerException naming the missing resource.
        if (ss[4] != null) {
            val playerView = ss[4] as View
            androidx.viewbinding.ViewBindings.findChildViewById<View>(playerView, R.id.fastForwardButton) as ImageButton?
                    ?: throw NullPointerException("Missing required view with ID: ${playerView.resources.getResourceName(2131362176)}")
            androidx.viewbinding.ViewBindings.findChildViewById<View>(playerView, R.id.playLayout) as RelativeLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${playerView.resources.getResourceName(2131362561)}")
            androidx.viewbinding.ViewBindings.findChildViewById<View>(playerView, R.id.timeLayout) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${playerView.resources.getResourceName(2131362562)}")
            androidx.viewbinding.ViewBindings.findChildViewById<View>(playerView, R.id.playPauseImage) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${playerView.resources.getResourceName(2131362563)}")
            androidx.viewbinding.ViewBindings.findChildViewById<View>(playerView, R.id.progressImageView) as ProgressImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${playerView.resources.getResourceName(2131362584)}")
            androidx.viewbinding.ViewBindings.findChildViewById<View>(playerView, R.id.rewindButton) as ImageButton?
                    ?: throw NullPointerException("Missing required view with ID: ${playerView.resources.getResourceName(2131362626)}")
            // The cast requires the player view to be a SessionAudioPlayerView before its last
            // child is checked.
            playerView as SessionAudioPlayerView
            androidx.viewbinding.ViewBindings.findChildViewById<View>(playerView, R.id.timeTextView) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${playerView.resources.getResourceName(2131362826)}")
        }
        ss[12] as LinearLayout?
        ss[9] as RelativeLayout?
        shimmerView.setTag("sticky-hastransparancy")
        // Registering the included binding as contained lets its changes reach onFieldChange.
        setContainedBinding(includedLayout)
        (ss[0] as RelativeLayout).setTag(null)
        headerLayout.setTag(null)
        titleView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val data = page
        // The title is read only when a page change or a full invalidate is pending. A null page
        // yields a null title, which clears the text, and a change from the included binding (bit
        // 1) alone leaves the title as it is.
        val title = if ((flags and 6L) != 0L && data != null) data.title else null
        if ((flags and 6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title)
        }
        // The included binding is executed on every pass, whatever bits are set.
        executeBindingsOn(includedLayout!!)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        // Pending work in the included binding also counts, so the parent is rebound even when
        // only the child is dirty.
        if (includedLayout!!.hasPendingBindings()) return true
        return false
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 4L }
        includedLayout!!.invalidateAll()
        requestRebind()
    }

    /**
     * Local field 0 is the included binding. Only its field 0 sets bit 1 and reports the change as
     * handled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean =
        when (localFieldId) {
            0 -> {
                `object` as JustTitleBinding?
                if (fieldId != 0) false else {
                    synchronized(this) { dirtyFlags = dirtyFlags or 1L }
                    true
                }
            }
            else -> false
        }

    /**
     * The included binding receives the same lifecycle owner as the parent.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedLayout!!.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        // Only variable 43, the page, is accepted.
        if (43 == variableId) {
            setPage(`object` as Page?)
        } else return false
        return true
    }

    override fun setPage(page: Page?) {
        this.page = page
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        requestRebind(43)
        requestRebind()
    }
    companion object {
        /**
         * The include table is sized to match the fifteen slots passed to mapBindings.
         */
        private val includedLayouts: IncludedLayouts = IncludedLayouts(15)
        @JvmField
        val VIEW_IDS: SparseIntArray = SparseIntArray().apply {
            put(2131361951, 4)
            put(2131362655, 6)
            put(2131362225, 7)
            put(2131362228, 8)
            put(2131362834, 9)
            put(2131361952, 10)
            put(2131362653, 11)
            put(2131362070, 12)
            put(2131362690, 13)
            put(2131361982, 14)
        }

        init {
            // The view in slot 1 includes layout_next_button, and that layout's binding is stored
            // in slot 5, which the superclass receives as the included layout.
            includedLayouts.setIncludes(1, arrayOf("layout_next_button"), intArrayOf(5), intArrayOf(R.layout.layout_next_button))
        }
    }
}
