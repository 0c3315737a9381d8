/*
 * Casts the view only when run; every kind other than 0 shows the text as an error.
 */
package chat

/** Shows [text] on the chat screen [view] (a ChatView): kind 0 = the draft, 1 = an error. */
class ShowMessageTask(private val view: Any, private val text: String?, private val kind: Int) : Runnable {

    override fun run() {
        val chat = view as ChatView
        if (kind == 0) chat.showDraft(text) else chat.showError(text)
    }
}
