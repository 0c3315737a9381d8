package app.header

import android.app.Activity
import android.view.View
import com.cyletix.lasting.v2.components.HeaderLayout

class HeaderClickListener(
    val headerLayout: HeaderLayout,
    val mode: Int
) : View.OnClickListener {

    // Every mode closes the hosting activity the same way, as if the back button was pressed.
    override fun onClick(view: View) {
        // Every mode gives the same result, and any mode other than 0 or 1 falls to the else
        // branch.
        when (mode) {
            // Only an Activity context can be closed, so with any other context the click does
            // nothing.
            0 -> if (headerLayout.context is Activity) {
                (headerLayout.context as Activity).onBackPressed()
            }
            1 -> if (headerLayout.context is Activity) {
                (headerLayout.context as Activity).onBackPressed()
            }
            else -> if (headerLayout.context is Activity) {
                (headerLayout.context as Activity).onBackPressed()
            }
        }
    }
}
