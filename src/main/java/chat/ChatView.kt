/*
 * The calls a chat view model makes on its screen; ResponseListener and ShowMessageTask cast their
 * view to it.
 */
package chat

/** The chat screen as its view model drives it (MessageScreen). */
interface ChatView {
    fun showProgress(show: Boolean)

    fun runOnUiThread(action: Runnable)

    /** Puts the saved draft back into the message field. */
    fun showDraft(text: String?)

    /** Tells the user that something went wrong. */
    fun showError(message: String?)
}
