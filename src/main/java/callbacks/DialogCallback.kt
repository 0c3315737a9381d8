/*
 * An interface whose only member has a default, so implementers may override nothing. The
 * companion's invoke lets DialogCallback() return an instance that has just that default.
 */
package callbacks

import android.app.Dialog
import android.content.Context
import app.ui.host.FragmentHostActivity

/**
 * Callbacks of a dialog or a keyboard-aware field: the dismiss handler of a message dialog shown by
 * an activity (LoginActivity's auto-logout notice: the dialog leaves the host's pending list when it
 * is dismissed, as BindingAdapters' own dismiss listener does), and the field's keyboard listener
 * (KeyboardEditText; DialogCallbackBinder).
 */
interface DialogCallback {
    /**
     * A context that is not a FragmentHostActivity, or a null pendingDialogs, leaves everything as
     * it is.
     */
    fun onDismiss(context: Context, dialog: Dialog?) {
        (context as? FragmentHostActivity)?.pendingDialogs?.remove(dialog)
    }

    companion object {
        /** The plain dismiss handler. */
        operator fun invoke(): DialogCallback = object : DialogCallback {}
    }
}
