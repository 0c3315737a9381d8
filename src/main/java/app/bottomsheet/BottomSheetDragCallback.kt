/*
 * Adapts a BottomSheetBehavior to the drag callback defined by BindingAdapters. It decides which
 * view may be captured, clamps vertical positions, reports position and drag-state changes back to
 * the behavior, and picks the state the sheet settles into on release. It keeps no state of its
 * own and reads and writes everything through the behavior passed in. onReleased splits first on
 * vertical release velocity, then compares the child's top with offsets stored in the behavior,
 * and hands the chosen state to behavior.L.
 */
package app.bottomsheet

import android.view.View
import app.drag.BindingAdapters
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetDragCallback(val behavior: BottomSheetBehavior<View?>) : BindingAdapters() {
    /**
     * Returning the view's current left edge pins the sheet horizontally, whatever the drag width.
     */
    override fun horizontalPosition(view: View, width: Int): Int {
        return view.left
    }

    override fun verticalPosition(view: View?, top: Int): Int {
        return kotlin.jvm.internal.i_2.b(top, behavior.D(), verticalDragRange())
    }

    override fun verticalDragRange(): Int {
        if (behavior.I) {
            return behavior.T
        }
        return behavior.G
    }

    override fun onDragStateChanged(state: Int) {
        if (state == BottomSheetBehavior.STATE_DRAGGING) {
            if (behavior.K) {
                behavior.J(BottomSheetBehavior.STATE_DRAGGING)
            }
        }
    }

    override fun onPositionChanged(changedView: View, left: Int, top: Int) {
        behavior.z(top)
    }

    // Picks the state to settle into from the release position and velocity
    override fun onReleased(releasedChild: View, xvel: Float, yvel: Float) {
        val targetState: Int
        // A negative y velocity is an upward fling, since screen y grows downward.
        if (yvel < 0) {
            if (!behavior.b) {
                val currentTop: Int = releasedChild.top
                System.currentTimeMillis()
                if (currentTop <= behavior.E) {
                    targetState = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    targetState = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
            } else {
                targetState = BottomSheetBehavior.STATE_EXPANDED
            }
        } else if (behavior.I &&
            behavior.K(
                releasedChild,
                yvel
            )
        ) {
            // A mostly vertical downward fling faster than d hides the sheet. Otherwise position
            // decides: with D() at 100 and T at 900, any top past 500 hides.
            if (Math.abs(xvel) < Math.abs(yvel) && yvel > behavior.d) {
                targetState = BottomSheetBehavior.STATE_HIDDEN
            } else if (releasedChild.top > (behavior.T + behavior.D()) / 2) {
                targetState = BottomSheetBehavior.STATE_HIDDEN
            } else if (behavior.b ||
                Math.abs(releasedChild.top - behavior.D()) < Math.abs(releasedChild.top - behavior.E)
            ) {
                targetState = BottomSheetBehavior.STATE_EXPANDED
            } else {
                targetState = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        } else if (yvel == 0f || Math.abs(xvel) > Math.abs(yvel)) {
            // With no vertical velocity or a mostly sideways release, the nearest stored offset
            // wins.
            val currentTop: Int = releasedChild.top
            if (behavior.b) {
                if (Math.abs(currentTop - behavior.D) < Math.abs(currentTop - behavior.G)) {
                    targetState = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    targetState = BottomSheetBehavior.STATE_COLLAPSED
                }
            } else if (currentTop < behavior.E) {
                // Here the top's own value is weighed against its distance from G. For example, a
                // top of 200 with G at 700 gives 200 < 500, so the sheet expands.
                if (currentTop < Math.abs(currentTop - behavior.G)) {
                    targetState = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    targetState = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
            } else {
                if (Math.abs(currentTop - behavior.E) < Math.abs(currentTop - behavior.G)) {
                    targetState = BottomSheetBehavior.STATE_HALF_EXPANDED
                } else {
                    targetState = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        } else {
            // This is a downward release that did not hide. It collapses unless b is false and the
            // top is strictly closer to E than to G.
            if (behavior.b ||
                Math.abs(releasedChild.top - behavior.E) >= Math.abs(releasedChild.top - behavior.G)
            ) {
                targetState = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                targetState = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }
        behavior.L(releasedChild, targetState, true)
    }

    /**
     * Capture is refused while a drag is running or b0 is set. When the state is expanded and the
     * pointer matches Z, a child held by V that can still scroll up keeps the gesture. Otherwise
     * only the exact view held by U is captured.
     */
    override fun isCaptureCandidate(view: View, pointerId: Int): Boolean {
        if (behavior.L == BottomSheetBehavior.STATE_DRAGGING) {
            return false
        } else if (behavior.b0) {
            return false
        } else if (behavior.L == BottomSheetBehavior.STATE_EXPANDED && behavior.Z == pointerId) {
            val scrollingChild: View? = if (behavior.V != null) behavior.V.get() else null
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false
            }
        }
        System.currentTimeMillis()
        return behavior.U != null && behavior.U.get() === view
    }
}
