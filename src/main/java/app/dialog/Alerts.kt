/*
 * Wraps AlertDialogs.showAlertDialog in an object method whose arguments Kotlin callers can name,
 * passing every argument through in order and returning its possibly null dialog.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** The named-argument form of [AlertDialogs.showAlertDialog]. */
object Alerts {
    fun showAlert(
        context: Context?,
        title: String?,
        message: String?,
        positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeText: String?,
        negativeListener: DialogInterface.OnClickListener?,
    ): AlertDialog? = AlertDialogs.showAlertDialog(context, title, message, positiveText, positiveListener, negativeText, negativeListener)
}
