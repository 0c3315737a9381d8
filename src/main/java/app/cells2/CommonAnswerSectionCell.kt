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
