package messages

import android.content.Context
import app.dialog.ThemedAlertDialog
import view.utils.BindingAdapters

/** Shows a plain message dialog (title may be null) over this screen; null when it can't be shown. */
fun Context.showMessage(title: String?, message: String?): ThemedAlertDialog? =
    BindingAdapters.showDialogFromText(this, title, message)
