/*
 * Turns the row's flags into the three booleans its cell binding reads, recomputing all three
 * after every flag setter fires.
 */
package messages

/**
 * This user's own message (cell_message_sent): the header line with the sender shows at the start
 * of a run, the time under it, and the icon while it is not sent yet.
 */
class ItemModel : SentMessageItem() {
    @JvmField var titleVisible = false
    @JvmField var subtitleVisible = false
    @JvmField var iconState = false

    override fun onFlagsChanged() {
        titleVisible = showHeader && startsGroup
        subtitleVisible = showTime
        iconState = isUnsent
    }
}
