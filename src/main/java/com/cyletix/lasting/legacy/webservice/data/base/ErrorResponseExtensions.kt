package com.cyletix.lasting.legacy.webservice.data.base

import android.content.Context
import com.cyletix.lasting.R
import dialogs.showDialog
import app.error.dto.ErrorResponse

/**
 * A null receiver shows the general error; a 500 shows service unavailable; a blank message shows
 * the general error; otherwise the endpoint's own text is shown.
 */
fun ErrorResponse?.handleCommonErrors(context: Context) {

    this?.let {
        // Exceptions from showing the dialog are dropped silently.
        try {
            if (it.statusCode == 500) {
                //Server Errors
                showDialog(context, null, context.getString(R.string.error_service_unavailable))
            }
            else if (it.error.isNullOrEmpty()) //Something is returned but neither server error nor an error message from the endpoint
                showDialog(context, null, context.getString(R.string.error_general))
            else //Error message from the endpoint
                showDialog(
                    context,
                    context.getString(R.string.error),
                    it.error as CharSequence
                )
        } catch (e: Exception) {
        }
    }
        ?: //General Error
        showDialog(context, null, context.getString(R.string.error_general))
}
