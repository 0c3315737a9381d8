package app.ui.clear

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.comparison.ListenerAdapter
import app.notes2.OtherComparisonFragment
import kotlin.jvm.internal.i_2

class ClearButtonTouchListener(
    private val editText: EditText,
    private val callbacks: OtherComparisonFragment?
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        //  return true to let the listener know that the event has been consumed and should not be propagated further
        if (event.action == MotionEvent.ACTION_UP) {
            // Only a release at or right of the drawable's left edge counts as a tap on the clear
            // icon; rawX is screen-based while right is parent-based, so this holds when the field
            // starts at the screen's left.
            if (event.rawX >= (editText.right - (editText.compoundDrawables[2]?.bounds?.width() ?: 0))) {
                editText.setText("")
                // let the search bar's listener reset its list after the text was cleared
                callbacks?.let {
                    i_2.l(it.target)
                    val listener = it.searchBar.listener
                    if (listener != null) {
                        val fragment = (listener as ListenerAdapter).fragment
                        fragment.filteredItems.clear()
                        fragment.binding.setItems(fragment.allItems())
                        // Empty state is hidden both before and after updateResults, so the reset
                        // list never flashes or keeps the empty view while no filter is active.
                        if (!fragment.isFilterActive) {
                            fragment.binding.setShowEmpty(false)
                        }
                        fragment.updateResults()
                        if (!fragment.isFilterActive) {
                            fragment.binding.setShowEmpty(false)
                        }
                    }
                }
                // The tap is consumed only when it hits the icon; every other event falls through
                // so the field still gets focus and cursor moves.
                return true
            }
        }

        return false
    }
}
