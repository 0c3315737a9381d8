/*
 * Animates a ViewPager2 to a page by fake-dragging it. A ValueAnimator runs from 0 to the full
 * pixel distance, and each frame drags the pager by the change since the last frame.
 */
@file:JvmName("PagerScroll")

package app.onboarding.pager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

/**
 * Moves the pager to [item] with a scroll that lasts [duration] milliseconds (the onboarding
 * pagers step one page at a time at the platform's medium animation time). The pager is dragged
 * programmatically, so its page callbacks run as for a swipe.
 */
fun ViewPager2.setCurrentItem(item: Int, duration: Long) {
    val pages = item - currentItem
    // When there is no distance to cover, or the pager is not laid out yet (width 0), it jumps to
    // the page at once.
    if (pages == 0 || width == 0) {
        currentItem = item
        return
    }
    // Example: a 1080-pixel-wide pager going from page 1 to page 3 animates from 0 to 2160, and
    // the distance is negative when moving back.
    val distance = width * pages
    var dragged = 0
    val animator = ValueAnimator.ofInt(0, distance)
    animator.addUpdateListener { animation ->
        val value = animation.animatedValue as Int
        // The drag is negated because a negative offset moves toward later pages; only the change
        // since the last frame is applied.
        fakeDragBy(-(value - dragged).toFloat())
        dragged = value
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            // The fake drag spans the animation exactly: it begins on start and ends on end.
            beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            endFakeDrag()
        }
    })
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.duration = duration
    animator.start()
}

/** The same, with the duration as an Int (a resource value). */
fun ViewPager2.setCurrentItem(item: Int, duration: Int) = setCurrentItem(item, duration.toLong())

/** The static form the onboarding screens call: [viewPager] to [item] in [duration] milliseconds. */
fun setPageSmooth(viewPager: ViewPager2, item: Int, duration: Int) = viewPager.setCurrentItem(item, duration)
