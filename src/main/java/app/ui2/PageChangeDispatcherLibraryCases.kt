/*
 * Replays a dispatcher's two page-change events in order, scroll state first and then page
 * selection, and picks the handler by kind. Kind 0 asks its target, cast to PageLifecycleUpdater,
 * to update in both events. In the selection event every other kind treats the target as a
 * CircleIndicator3 and moves the highlighted dot to position. The casts fail with
 * ClassCastException when target does not match its kind, and only the selection branch reads
 * position.
 */
package app.ui2

import android.view.View
import me.relex.circleindicator.CircleIndicator3

/*
 * R8 merged these library page-change callbacks into PageChangeDispatcher: kind 0 is ViewPager2's
 * FragmentStateAdapter lifecycle enforcer (FragmentMaxLifecycleEnforcer.updateFragmentMaxLifecycle),
 * kind 4 is CircleIndicator3's own dot animator. They read the libraries' private members and
 * cannot compile against the served jars (the CircleIndicator3 stand-in keeps its own callback);
 * no app code builds these kinds: kept here, out of the build (README).
 */
internal fun PageChangeDispatcher.libraryCases(position: Int) {
    // onPageScrollStateChanged
    when (kind) {
            // Any kind other than 0 does nothing on a scroll-state change.
            0 -> {
                (target as PageLifecycleUpdater).update(false)
            }
    }
    // onPageSelected
    when (kind) {
            0 -> {
                (target as PageLifecycleUpdater).update(false)
            }
            else -> run {
                val indicator = target as CircleIndicator3
                // Nothing happens when the page is already selected, when there is no adapter, or
                // when the adapter reports no items.
                if (position == indicator.H) return@run
                if (indicator.I.adapter == null) return@run
                if (indicator.I.adapter.a() <= 0) return@run
                if (indicator.H == position) {
                    return@run
                }

                // A running animator is ended first, so its view takes its final state, and then
                // cancelled before it is given a new target.
                if (indicator.E.isRunning) {
                    indicator.E.end()
                    indicator.E.cancel()
                }
                if (indicator.D.isRunning) {
                    indicator.D.end()
                    indicator.D.cancel()
                }

                // H is copied into a local before anything changes. For example, with H 1 and
                // position 3, child 1 gets background C and becomes E's target, child 3 gets B and
                // becomes D's target, and then H becomes 3.
                val currentId = indicator.H
                // A negative stored index means no dot was selected yet, so only the new dot is
                // animated.
                if (currentId >= 0) {
                    // getChildAt returns null for an index outside the children, so an
                    // out-of-range stored index skips the old dot instead of failing.
                    val currentIndicator: View? = indicator.getChildAt(currentId)
                    if (currentIndicator != null) {
                        currentIndicator.setBackgroundResource(indicator.C)
                        indicator.E.setTarget(currentIndicator)
                        indicator.E.start()
                    }
                }

                val selectedIndicator: View? = indicator.getChildAt(position)
                if (selectedIndicator != null) {
                    selectedIndicator.setBackgroundResource(indicator.B)
                    indicator.D.setTarget(selectedIndicator)
                    indicator.D.start()
                }
                // The new position is saved only after both animations have started, so the early
                // return at the top can compare against it next time.
                indicator.H = position
            }
    }
}
