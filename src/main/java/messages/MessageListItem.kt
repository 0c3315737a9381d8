/*
 * Holds one chat row's message and display flags. Every flag setter calls onFlagsChanged, so a
 * subclass's derived binding fields follow each assignment at once. A row's place in its run comes
 * from startsGroup and the private extended and closed marks, which extendGroup and closeGroup set
 * and nothing here clears.
 */
package messages

import com.garvovel.core.domain.model.Message
import viewmodel.ActionViewModel

/**
 * A message row of the chat list: its [message] and where it sits in its sender's run of
 * consecutive messages. A row that starts a run is its first; each following message of the same
 * sender extends the run; the run's last row closes it.
 */
abstract class MessageListItem : ActionViewModel() {

    /**
     * Must be assigned before message() or any read; until then Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var message: Message

    var showHeader = false
        set(value) { field = value; onFlagsChanged() }
    var startsGroup = false
        set(value) { field = value; onFlagsChanged() }
    var showUnread = false
        set(value) { field = value; onFlagsChanged() }
    var showTime = false
        set(value) { field = value; onFlagsChanged() }
    var isUnsent = false
        set(value) { field = value; onFlagsChanged() }

    /** The row's flags changed: a cell type updates the fields its binding reads. */
    protected open fun onFlagsChanged() {}

    private var extended = false
    private var closed = false

    /** The message (the chat screens also read it in call form). */
    fun message(): Message = message

    val isSent: Boolean
        get() = !isUnsent

    /**
     * True for a run's start that extendGroup has not marked yet. For example, startsGroup true
     * and extended false gives first; once extendGroup runs, it gives false.
     */
    fun isFirstInGroup(): Boolean = startsGroup && !extended

    /**
     * A row that neither starts a run nor was extended counts as last. So a lone starting row is
     * first here and never last.
     */
    fun isLastInGroup(): Boolean = !startsGroup && !extended

    /** Another message of the same sender follows this row. */
    fun extendGroup() {
        extended = true
    }

    /** The run ends with this row. */
    fun closeGroup() {
        closed = true
    }

    val isGroupClosed: Boolean
        get() = closed
}
