/*
 * A received-message row whose visibility flags follow its grouping flags.
 */
package message

import messages.MessageListItem

/**
 * The partner's message (cell_message_received): title and icon at the start of a run; [white]
 * and [white_text] give the first partner messages before the coach's their light style.
 */
class MessageViewModel : MessageListItem() {
    @JvmField var showLayout = true
    @JvmField var showTitle = false
    @JvmField var blurred = false
    @JvmField var showIcon = false
    var white = false
    var white_text = false

    /**
     * Recomputed when the inherited grouping flags change. The icon marks every group start, and
     * the title only a group start that also shows a header; for example, a group start without a
     * header gets the icon but no title.
     */
    override fun onFlagsChanged() {
        showTitle = showHeader && startsGroup
        showIcon = startsGroup
    }
}
