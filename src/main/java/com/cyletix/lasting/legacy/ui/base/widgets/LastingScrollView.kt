package com.cyletix.lasting.legacy.ui.base.widgets

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.content.res.Resources
import app.dialog.DialogListener as LoadCallback
import app.notes2.OtherComparisonFragment
import android.widget.ScrollView as BaseScrollView
import app.session.SessionDialogHolder

class LastingScrollView : BaseScrollView {

    var currentPointerID = -1
    var p: Point? = null
    
    // Listener for scroll events
    @set:JvmName("assignScrollListener")
    var scrollListener: LoadCallback? = null

    /** The session page sets its listener so (PageFragment). */
    fun setScrollListener(listener: LoadCallback?) {
        scrollListener = listener
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    }

    fun setShouldScrollListener(listener: OtherComparisonFragment?) {

    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev)
    }

    // Override onScrollChanged to detect scroll events
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // The listener is assumed to be a SessionDialogHolder; any other LoadCallback set here
        // throws ClassCastException on the first scroll.
        scrollListener?.let { dialogHolder ->
            val fragment = (dialogHolder as SessionDialogHolder).owner
            val headerView = fragment.binding.headerView

            // Define scroll thresholds
            val startScrollThreshold = (headerView.height * 0.35).toInt() // Start scrolling after 35% of header height
            // d_2.P(174) is subtracted from the header height, so a header shorter than that value
            // makes the end threshold negative and the range check never passes.
            val endScrollThreshold = headerView.height - (174 * Resources.getSystem().displayMetrics.density).toInt() // End scrolling before hitting the bottom of header view

            // Calculate the progress based on scroll position relative to the start and end thresholds
            val scrollRange = endScrollThreshold - startScrollThreshold
            // Progress maps the offset between the thresholds onto 0..100; with a 1000px header
            // and 174 giving 400, start is 350, end 600, and t = 475 gives 50.
            val newProgress = (t - startScrollThreshold).toDouble() / scrollRange * 100.0
            val isScrollingDown = t > oldt

            // Check if we're in the scrollable range
            if (t >= startScrollThreshold + 1 && t < endScrollThreshold && newProgress > 0 && newProgress < 100) {
                if (fragment.audioPlayerView != null) {
                    if (isScrollingDown) {
                        // Scrolling down: use newProgress directly
                        fragment.updateLayoutForProgress(newProgress, false)
                        fragment.audioPlayerView.applyScale(newProgress, false)
                    } else {
                        // Scrolling up: invert the progress upwards
                        val reversedProgress = 100.0 - newProgress
                        fragment.audioPlayerView.applyScale(reversedProgress, true)
                        fragment.updateLayoutForProgress(reversedProgress, true)
                    }
                }
            }

            // Update header alpha based on scroll position
            fragment.updateHeaderAlpha(t, endScrollThreshold)
        }
    }
}
