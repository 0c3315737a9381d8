/*
 * Runnable that, for kind 0, writes the draft into the MessageScreen's message field and moves the
 * cursor to its end, unless the trimmed field text already equals the draft. Any other kind shows
 * the draft through BindingAdapters.showDialogFromText.
 */
package app.message.ui

import app.ui.binding.ListScreenBinding2
import view.utils.BindingAdapters
import app.text.StringUtils

class DraftRestoreRunnable(val fragment: MessageScreen, val draft: String, val kind: Int) : Runnable {

    override fun run() {
        if (0 == kind) {
            val progressView: ListScreenBinding2 = fragment.getBinding() as ListScreenBinding2

            // Only restore the draft when the field doesn't already hold it
            val text: CharSequence = progressView.progressView.messageText.text?.let { StringUtils.trim(it) } ?: ""
            if (text != draft) {
                progressView.progressView.messageText.setText(draft)
                progressView.progressView.messageText.setSelection(progressView.progressView.messageText.length())
            }
        } else {
            BindingAdapters.showDialogFromText(this.fragment, null, this.draft)
        }
    }
}
