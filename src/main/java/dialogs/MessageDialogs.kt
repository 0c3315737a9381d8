/*
 * Builds the AlertDialog and shows it at once. The OK button has no listener, so tapping it only
 * dismisses the dialog.
 */
package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A plain message dialog with one OK button. */
object MessageDialogs {
    @JvmStatic
    fun show(context: Context, title: String?, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
