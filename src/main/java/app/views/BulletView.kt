/*
 * Inflates one of seven data-bound row layouts into itself on the first bind and rebinds that same
 * layout on every later call. The kind is fixed at construction, so an instance always takes one
 * branch of bind, and the binding stored on the first call stays right for that layout. Each
 * branch hands the item to the binding under variable id 6 and then flushes it at once. An unknown
 * kind fails only when bind first runs, not at construction.
 */
package app.views

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.BindableView
import com.cyletix.lasting.R
import ui.settings.SettingsItemCell
import app.cells2.NoteCell

/**
 * A list row that shows one item; [bindingInterface] selects which row it is (the shipped build
 * merged these rows into one class): 6, the default, is a settings row (cell_settings_item, bound
 * to a [SettingsItemCell]).
 */
class BulletView @JvmOverloads constructor(
    context: Context,
    val bindingInterface: Int = KIND_SETTINGS_ITEM
) : BindableView<ViewDataBinding>(context, null, 0, 0) {

    /**
     * Called for every item shown; a null item is let through by the nullable casts and the uncast
     * branches alike.
     */
    override fun bind(item: Any?) {
        // The kind picks the layout and the expected item type, for example kind 5 inflates the
        // bullet layout and wants a String, while a kind such as 7 reaches the else branch and
        // throws.
        when (bindingInterface) {
            KIND_SETTINGS_ITEM -> {
                // The check makes inflation happen once per view; inflating with attachToParent
                // true adds the layout's root as a child of this view, so inflating again would
                // stack a second row.
                if (!this::mBinding.isInitialized) {
                    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_settings_item, this, true)
                }
                // 6 = the row layout's item variable (BadgeTextBinding.viewModel)
                mBinding.setVariable(6, item as SettingsItemCell?)
                // Applies the new value now instead of on the next frame, so the row holds its
                // content before it is measured and drawn.
                mBinding.executePendingBindings()
            }
            // A non-null item that is not a NoteCell throws ClassCastException at the cast below.
            KIND_NOTE -> {
                if (!this::mBinding.isInitialized) {
                    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_note, this, true)
                }
                // 6 = the note row's item variable (TimestampBinding.summaryModel, a NoteCell)
                mBinding.setVariable(6, item as NoteCell?)
                mBinding.executePendingBindings()
            }
            // Unlike the settings, note and bullet branches, this one passes the item uncast, so
            // any type check is left to setVariable.
            KIND_RECOMMENDATION -> {
                if (!this::mBinding.isInitialized) {
                    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_series_recommendation, this, true)
                }
                // 6 = the recommendation row's item variable (DetailRowBinding, a RecommendationCell)
                mBinding.setVariable(6, item)
                mBinding.executePendingBindings()
            }
            // This kind takes a plain string or null rather than a cell object.
            KIND_SERIES_BULLET -> {
                if (!this::mBinding.isInitialized) {
                    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_series_bullet_point, this, true)
                }
                // 6 = the bullet row's text variable (SingleTextBinding3.title)
                mBinding.setVariable(6, item as String?)
                mBinding.executePendingBindings()
            }
            // Passed uncast, like the recommendation branch.
            KIND_ANSWER -> {
                if (!this::mBinding.isInitialized) {
                    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_answer, this, true)
                }
                // 6 = the answer row's item variable (TextPairItemBinding, an AnswerCell)
                mBinding.setVariable(6, item)
                mBinding.executePendingBindings()
            }
            KIND_COMPARISON_CARD -> {
                if (!this::mBinding.isInitialized) {
                    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_comparison_answers_layout, this, true)
                }
                // 6 = the card's item variable (SessionDetailBinding3, a ComparisonAnswersCell)
                mBinding.setVariable(6, item)
                mBinding.executePendingBindings()
            }
            KIND_RESULTS_SECTION -> {
                if (!this::mBinding.isInitialized) {
                    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cell_results_section, this, true)
                }
                // 6 = the section's item variable (IconTextBinding5, a ResultsSectionCell)
                mBinding.setVariable(6, item)
                mBinding.executePendingBindings()
            }
            else -> throw IllegalArgumentException("No row of kind $bindingInterface")
        }
    }

    /**
     * The kinds run from 0 to 6 and are all distinct, so each value selects exactly one branch of
     * bind.
     */
    companion object {
        const val KIND_SETTINGS_ITEM = 6

        /** An answer of a comparison card (cell_answer, an AnswerCell). */
        const val KIND_ANSWER = 0

        /** A comparison card (cell_comparison_answers_layout, a ComparisonAnswersCell). */
        const val KIND_COMPARISON_CARD = 1

        /** The empty-state section of a comparison (cell_results_section, a ResultsSectionCell). */
        const val KIND_RESULTS_SECTION = 3

        /** A note of the comparison screen (cell_note, ComparisonNotesBinding). */
        const val KIND_NOTE = 2

        /** A recommended series (cell_series_recommendation; the comparison and session results screens). */
        const val KIND_RECOMMENDATION = 4

        /** A bullet of a series' value proposition (cell_series_bullet_point, SeriesDetailBinding2). */
        const val KIND_SERIES_BULLET = 5
    }
}
