/*
 * Scrolls the chat's list to inserted rows when the adapter reports an insert; for any other kind
 * it does nothing.
 */
package recycler

import androidx.recyclerview.widget.RecyclerView
import app.message.ui.MessageScreen

/**
 * Follows the changes of a list's adapter for the screen that shows it; kind 2 = the chat
 * (MessageScreen): new messages bring the list to them.
 */
class ListDataObserver(private val kind: Int, private val owner: Any) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // positionStart is the first new row, so a batch inserted at 10 scrolls to 10.
        if (kind == 2) {
            (owner as MessageScreen).layoutManager?.scrollToPosition(positionStart)
        }
    }
}
