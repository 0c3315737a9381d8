/*
 * Drives a Material SideSheetBehavior through ViewDragHelper. It decides whether a touched view
 * may be captured, and keeps a linked view's margins in step with the sheet while it moves. On
 * release it settles the sheet into state 3 or 5, and it clamps movement to the horizontal axis
 * within bounds that depend on the edge. All the state it reads and writes lives on the behavior
 * that is passed in.
 */
package app.sidesheet

import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.sidesheet.SideSheetBehavior
import kotlin.math.abs

class SideSheetDragCallback(val sheet: SideSheetBehavior<*>) : ViewDragHelper.Callback() {
    // A sheet state of 1 means the sheet is being dragged
    override fun tryCaptureView(child: View, pointerId: Int): Boolean =
        sheet.h != 1 &&
            sheet.p?.get() === child

    override fun onViewPositionChanged(view: View, left: Int, top: Int, dx: Int, dy: Int) {
        // Update the linked view's margins as the SideSheet is being dragged.
        sheet.q?.get()?.let { parentView ->
            (parentView.layoutParams as ViewGroup.MarginLayoutParams?)?.let { parentParams ->
                val childLeft = view.left
                val childRight = view.right
                // Edge 0 adjusts the left margin, any other edge the right margin
                when (sheet.a.a) {
                    0 -> {
                        // The left margin follows the sheet's right edge; for example, a sheet
                        // whose right is 240 gives a leftMargin of 240.
                        if (childLeft <= sheet.a.b.m_3) parentParams.leftMargin = childRight
                    }

                    else -> {
                        val innerEdge = sheet.a.b.m_3
                        // The right margin is the gap from the sheet's left to innerEdge: an
                        // innerEdge of 1080 and a left of 780 give a rightMargin of 300.
                        if (childLeft <= innerEdge) parentParams.rightMargin = innerEdge - childLeft
                    }
                }
                parentView.layoutParams = parentParams
            }
        }

        // Compute the slide offset when the SideSheet's left changes
        val existingSideSheets = sheet.v
        if (existingSideSheets.isNotEmpty()) {
            sheet.a.X(left)
            for (callback in existingSideSheets) {
                // A registered callback cannot be notified
                throw NullPointerException()
            }
        }
    }

    override fun onViewDragStateChanged(state: Int) {
        if (state == ViewDragHelper.STATE_DRAGGING) {
            if (sheet.g) {
                sheet.x(1)
            }
        }
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        // Target sheet state: 3 keeps the sheet shown, 5 hides it
        var targetState = 3
        // When a0(xvel) holds, none of the branches below run and the sheet settles in state 3.
        if (!sheet.a.a0(xvel)) {
            if (sheet.a.d0(releasedChild, xvel)) {
                if (sheet.a.c0(xvel, yvel) || sheet.a.b0(releasedChild)) {
                    targetState = 5
                }
            } else if (xvel == 0f || !(abs(xvel) > abs(yvel))) {
                val currentLeft = releasedChild.left
                if (abs(currentLeft - sheet.a.Y()) >= abs(
                        currentLeft -
                                sheet.a.Z()
                    )
                ) {
                    targetState = 5
                }
            } else {
                targetState = 5
            }
        }
        sheet.z(releasedChild, targetState, true)
    }

    override fun getViewHorizontalDragRange(child: View): Int {
        return sheet.l + sheet.o
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // Returning the current top pins the sheet vertically, so a drag only moves it sideways.
        return child.top
    }

    override fun clampViewPositionHorizontal(
        child: View,
        left: Int,
        dx: Int
    ): Int {
        // Clamp the dragging position
        val min: Int = when (sheet.a.a) {
            0 -> -sheet.a.b.l
            else -> sheet.a.Y()
        }
        val max: Int = when (sheet.a.a) {
            0 -> sheet.a.b.o
            else -> sheet.a.b.m_3
        }
        // With min 100 and max 400, a requested left of 450 becomes 400. coerceIn throws
        // IllegalArgumentException if min exceeds max.
        return left.coerceIn(min, max)
    }
}
