/*
 * Sleeps on an AsyncTask background thread for a time that grows with the text's word count, then
 * dismisses the dialog if it is still showing and its activity is not finishing. Any exception is
 * logged and ends the task, which always returns null.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.text.Spannable
import android.text.SpannableString
import app.logging.Logger as ErrorLogger

class DelayedDismissTask(
    text: SpannableString,
    private val dialog: ThemedAlertDialog?,
    private val context: Context?
) : AsyncTask<Any, Any, Any>() {
    private val text: Spannable = text

    public override fun doInBackground(vararg objects: Any): Any? {
        try {
            // Splitting on single spaces counts words, so "one two three" gives 3 and a sleep of
            // 3000 + 3 × 125 = 3375 ms.
            val splitText = text.toString().split(" ")
            // keep the message visible longer for longer texts
            Thread.sleep(3000L + (splitText.toTypedArray().size * 125))
        } catch (e: Exception) {
            ErrorLogger.instance.logException(e)
            // A failed or interrupted sleep returns without dismissing the dialog.
            return null
        }
        if (dialog == null) {
            return null
        }
        try {
            // The cast requires context to be an Activity; a null or other context throws, and the
            // catch below logs it.
            if (dialog.isShowing && !(context as Activity).isFinishing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            ErrorLogger.instance.logException(e)
        }

        return null
    }
}
