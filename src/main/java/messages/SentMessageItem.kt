/*
 * Adds just the isLatest mark to the shared row flags and run state.
 */
package messages

/** A message this user sent; [isLatest] marks the newest of them. */
open class SentMessageItem : MessageListItem() {
    var isLatest = false
}
