/*
 * Slides the bottom navigation bar in when the new destination is one of the activity's tab
 * destinations and slides it out otherwise, showing or hiding the divider to match. Both
 * directions take a bitmap snapshot of the bar, add it to the parent's overlay and drive a
 * ValueAnimator over the snapshot's vertical position. Each frame goes to a
 * BottomNavUpdateListener built with the drawable, the bar and a type flag: 1 on entry, 0 on exit.
 * Animation runs only when the bar is already laid out; otherwise only the divider changes.
 */
package app.main

import android.animation.ValueAnimator
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.drawToBitmap
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.bumptech.glide.hide
import com.bumptech.glide.show

/**
 * Registered on a NavController, so it runs once for every destination change.
 */
class BottomNavAnimationListener(val activity: MainHostActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Membership of the destination id in tabViewIds picks the direction: ids in the set show
        // the bar, all others hide it.
        if ((activity as BaseMainActivity).tabViewIds.contains(destination.id)) {
            activity.binding.run {
                val bottomNav = bottomNav
                // A bar that is already visible gets no entry animation, so repeated moves between
                // tabs do nothing to it.
                if (bottomNav.visibility != View.VISIBLE) {
                    if (bottomNav.isLaidOut) {
                        val parent = bottomNav.parent as ViewGroup
                        if (!bottomNav.isLaidOut) {
                            bottomNav.measure(
                                View.MeasureSpec.makeMeasureSpec(
                                    parent.width,
                                    View.MeasureSpec.EXACTLY,
                                ),
                                View.MeasureSpec.makeMeasureSpec(
                                    parent.height,
                                    View.MeasureSpec.AT_MOST,
                                ),
                            )
                            bottomNav.layout(
                                parent.left,
                                parent.height - bottomNav.measuredHeight,
                                parent.right,
                                parent.height,
                            )
                        }
                        // drawToBitmap needs a laid-out view, which the isLaidOut check above
                        // guarantees.
                        val drawable = BitmapDrawable(
                            bottomNav.context.resources,
                            bottomNav.drawToBitmap(),
                        )
                        // The snapshot starts just below the parent's bottom edge, for example
                        // parent height 2000 and bar height 150 give bounds from 2000 to 2150.
                        drawable.setBounds(
                            bottomNav.left,
                            parent.height,
                            bottomNav.right,
                            parent.height + bottomNav.height,
                        )
                        // The overlay draws over the parent's children without taking part in
                        // layout, so the moving snapshot does not shift other views.
                        parent.overlay.add(drawable)
                        // With the numbers above and the bar's top at 1850, the value runs from
                        // 2000 to 1850, moving the snapshot upward into place.
                        ValueAnimator.ofInt(
                            parent.height,
                            bottomNav.top,
                        ).apply {
                            // Start delay 100 ms plus duration 300 ms give about 400 ms until the
                            // entry finishes.
                            startDelay = 100L
                            duration = 300L
                            interpolator = AnimationUtils.loadInterpolator(
                                bottomNav.context,
                                android.R.interpolator.linear_out_slow_in,
                            )
                            addUpdateListener(
                                BottomNavUpdateListener(
                                    drawable,
                                    bottomNav,
                                    type = 1,
                                ),
                            )
                            // The end listener is given the parent, the snapshot and the real bar.
                            addListener(
                                BottomNavAnimatorListener(
                                    parent,
                                    drawable,
                                    bottomNav,
                                ),
                            )
                        }.start()
                    }
                }
                // The divider is shown whether or not an animation ran.
                val divider = this.divider
                divider.show()
            }
        } else {
            activity.binding.run {
                val bottomNav = bottomNav
                // Only a bar that is not already GONE is hidden, so leaving one non-tab
                // destination for another does not animate twice.
                if (bottomNav.visibility != View.GONE) {
                    if (bottomNav.isLaidOut) {
                        // The snapshot is taken while the bar is still drawn in place, before it
                        // is set to GONE below.
                        val drawable = BitmapDrawable(
                            bottomNav.context.resources,
                            bottomNav.drawToBitmap(),
                        )
                        val parent = bottomNav.parent as ViewGroup
                        // Bounds match the bar's current frame exactly, so swapping the real bar
                        // for the snapshot shows no jump.
                        drawable.setBounds(
                            bottomNav.left,
                            bottomNav.top,
                            bottomNav.right,
                            bottomNav.bottom,
                        )
                        parent.overlay.add(drawable)
                        // Setting GONE at once lets the layout reclaim the bar's space while the
                        // overlay copy stands in for it.
                        bottomNav.visibility = View.GONE
                        // The value runs from the bar's top down to the parent's bottom, for
                        // example 1850 to 2000, over 200 ms after a 100 ms delay, speeding up as
                        // it leaves.
                        ValueAnimator.ofInt(bottomNav.top, parent.height).apply {
                            startDelay = 100L
                            duration = 200L
                            interpolator = AnimationUtils.loadInterpolator(
                                bottomNav.context,
                                android.R.interpolator.fast_out_linear_in,
                            )
                            addUpdateListener(
                                BottomNavUpdateListener(
                                    drawable,
                                    bottomNav,
                                    type = 0,
                                ),
                            )
                            // Unlike the entry path, the end listener here gets only the parent
                            // and the snapshot, not the bar.
                            addListener(OverlayRemoveListener(parent, drawable))
                        }.start()
                    }
                }
                val divider = this.divider
                divider.hide()
            }
        }
    }
}
