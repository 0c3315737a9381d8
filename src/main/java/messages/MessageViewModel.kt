/*
 * Maps the row flags onto its cell's fields: unread turns on the highlight, and a run's start
 * shows the icon. isExpanded and isUserMessage are only set from outside.
 */
package messages

/**
 * A coach's message (cell_coaching_message): the coach's icon at the start of a run, highlighted
 * while unread; [isUserMessage] when it answers one of this user's messages.
 */
class MessageViewModel : MessageListItem() {
    @JvmField var isExpanded = false
    @JvmField var isHighlighted = false
    @JvmField var showIcon = false
    var isUserMessage = false

    override fun onFlagsChanged() {
        isHighlighted = showUnread
        showIcon = startsGroup
    }
}
