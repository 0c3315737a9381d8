/*
 * Shows the same one-button dialog as MessageDialogs.show but accepts any CharSequence message, so
 * styled text keeps its spans.
 */
package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A message dialog with one OK button (the common error dialogs). */
fun showDialog(context: Context, title: String?, message: CharSequence) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
