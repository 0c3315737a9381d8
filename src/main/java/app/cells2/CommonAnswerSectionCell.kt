package app.cells2

import app.comparison.FragmentHolder

class CommonAnswerSectionCell(
    val user: FragmentHolder?,
    val answerId: Long,
    val question: String,
    val firstAnswer: UserAnswerInfo?,
    val secondAnswer: UserAnswerInfo?,
    var selected: Boolean,
    var options: List<Any?>?,
    val enabled: Boolean
) {
    var state = 0

    // The names the comparison screens read the card by.

    /** The fragment holder that hears the card's filter changes. */
    val holder: FragmentHolder? get() = user

    val isEnabled: Boolean get() = enabled

    val isSelected: Boolean get() = selected

    /** The key of the card's section: its answer. */
    val sectionKey: Long get() = answerId

    /** The card's options (its answers, or its notes once they load). */
    val answers: List<Any?> get() = options ?: emptyList()

    /** How many notes the card has seen arrive (the screen counts up as notes come in). */
    var latestNote: Int
        get() = state
        set(value) {
            state = value
        }

    /** Whether the card still shows unread notes; cleared when the screen marks them read. */
    var markRead: Boolean = false

    /**
     * Equality rests on answerId alone; question, answers, selection, options and state are
     * ignored.
     */
    fun isSameAnswer(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (CommonAnswerSectionCell::class.java == (o?.javaClass) && answerId == (o as CommonAnswerSectionCell).answerId) {
            return true
        }
        return false
    }

    fun computeHash(): Int {
        // Folds the high 32 bits into the low 32 so ids differing only above bit 31 still hash
        // apart; same result as Long.hashCode, so it stays consistent with equality on answerId.
        return (answerId xor (answerId ushr 32)).toInt()
    }

    override fun equals(other: Any?): Boolean {
        return isSameAnswer(other)
    }

    override fun hashCode(): Int {
        return computeHash()
    }
}
