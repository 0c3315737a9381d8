/*
 * Handles a header click by acting on the header's context, and only when that context is an
 * Activity. Action 0 calls onBackPressed; every other value calls finish. With a non-Activity
 * context the click does nothing.
 */
package app.dialog

import android.app.Activity
import android.view.View
import com.cyletix.lasting.legacy.ui.base.widgets.Header

class HeaderClickListener : View.OnClickListener {
    private val action: Int
    private val header: Header

    constructor(header: Header, action: Int) {
        this.action = action
        this.header = header
    }

    override fun onClick(v: View?) {
        // Case 1 and the else branch are identical, so any action other than 0 finishes the
        // activity.
        when (action) {
            0 -> {
                if (header.context is Activity) {
                    (header.context as Activity).onBackPressed()
                }
            }
            1 -> {
                if (header.context is Activity) {
                    (header.context as Activity).finish()
                }
            }
            else -> {
                if (header.context is Activity) {
                    (header.context as Activity).finish()
                }
            }
        }
    }
}
