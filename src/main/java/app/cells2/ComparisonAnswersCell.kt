package app.cells2

import app.comparison.ComparisonAction
import viewmodel.ActionViewModel

class ComparisonAnswersCell(
    val section: ComparisonAction?,
    val firstLabel: String?,
    val secondLabel: String?,
    @JvmField
    val answers: List<Any?>?,
    val order: Int,
    val expanded: Boolean,
    val chosen: Boolean,
    val description: String?
) : ActionViewModel(), Comparable<Any?> {
    // The action that a click on the cell runs (SessionDetailBinding3 reads it as chosenAction).
    @JvmField
    val chosenAction: ComparisonAction? = section

    // The other names the card's binding (SessionDetailBinding3, cell_comparison_answers_layout) reads:
    // the title, the footer's partner-notes line (shown whenever it is not null, even empty), the
    // "N chosen" count of recommended values and whether it shows, and the divider over the notes.
    @JvmField
    val title: String? = firstLabel
    @JvmField
    val countText: String? = description
    @JvmField
    val chosenCount: Int = order
    @JvmField
    val showChosen: Boolean = expanded
    @JvmField
    val showDivider: Boolean = chosen

    // Orders by the first labels when both are set, otherwise by the second labels.
    fun compareByLabels(other: Any?): Int {
        // Throws ClassCastException for anything that is not a ComparisonAnswersCell, including
        // null.
        other as ComparisonAnswersCell
        val localFirstLabel = this.firstLabel
        if (localFirstLabel != null) {
            val otherFirstLabel = other.firstLabel
            if (otherFirstLabel != null) {
                // When both first labels are set, the second labels are never consulted, so ties
                // on the first label compare as 0.
                return localFirstLabel.compareTo(otherFirstLabel)
            }
        }
        val localSecondLabel = this.secondLabel
        if (localSecondLabel != null) {
            val otherSecondLabel = other.secondLabel
            if (otherSecondLabel != null) {
                return localSecondLabel.compareTo(otherSecondLabel)
            }
        }
        // Returns 0 when neither label pair is fully set, so such cells sort as equal even when
        // equals says otherwise.
        return 0
    }

    override fun compareTo(other: Any?): Int {
        return compareByLabels(other)
    }


    /**
     * Only the two labels count; section, answers, order, expanded, chosen and description never
     * affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ComparisonAnswersCell::class.java != other?.javaClass) return false

        other as ComparisonAnswersCell

        if (firstLabel != other.firstLabel) return false
        if (secondLabel != other.secondLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a null String gives 0 here, so null labels do not throw.
        var result = firstLabel.hashCode()
        result = 31 * result + secondLabel.hashCode()
        return result
    }
}
