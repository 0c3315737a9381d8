/*
 * Hides the keyboard based on the list's scroll events, reacting only when a drag starts.
 */
package app.message.ui

import androidx.recyclerview.widget.RecyclerView
import extensions.hideKeyboard

/**
 * The chat list's scroll listener (one class for several screens in the shipped build; [kind] 1 =
 * the chat, MessageActivity): when the user starts dragging the messages, the keyboard goes, so the
 * list gets the room.
 */
class MessageScrollListener(private val kind: Int, private val screen: MessageScreen) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Other kinds, and the settling and idle states, fall through, so flings and scrolls made
        // in code leave the keyboard as it is.
        if (kind == 1 && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            recyclerView.hideKeyboard()
        }
    }
}
