/*
 * showMessage only delegates, so both names behave alike.
 */
package app.ui

import android.content.Context
import android.widget.Toast

/** Short messages for the session screens (a failed save, a failed audio load). */
object ToastUtils {
    /** Shows [message] as a long toast, after [title] when one is given. */
    @JvmStatic
    fun showToast(context: Context?, title: String?, message: String?) {
        if (context == null) return
        // Null parts are dropped: "Error" and "Save failed" give two lines, a null title leaves
        // just the message, and both null show an empty toast.
        val text = listOfNotNull(title, message).joinToString("\n")
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    /** The same message under the name the session pages show a failure by. */
    @JvmStatic
    fun showMessage(context: Context?, title: String?, message: String?) = showToast(context, title, message)
}
