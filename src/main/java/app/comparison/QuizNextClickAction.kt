/*
 * On a next-button click, saves the page's answers into the shared quiz answer cache and then
 * advances the session activity, so the saves always happen before the page changes.
 */
package app.comparison

import app.quiz.QuizDataCache
import com.garvovel.core.domain.model.Page

/**
 * The quiz page's next-button action (a throttled click of SessionSelectionFragment's next button).
 * Kind 0, single-selection mode: a picked answer was saved (and the page left) when it was picked, so
 * the next button takes the typed answer. Kind 1, multi-selection mode: the picked answers and the typed
 * one are saved. Both then move the session on.
 */
class QuizNextClickAction(
    private val fragment: SessionSelectionFragment,
    private val page: Page,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(click: Any?) {
        val cache = QuizDataCache.quizAnswerCache()
        // Runs in every kind, before either cache write.
        fragment.saveInputAnswer()
        // Any kind other than 0 is treated as multi-selection here.
        if (kind != 0) {
            cache.saveQuizSelections(page, fragment.selectedItems)
        }
        // Text responses are stored only for pages that allow another answer.
        if (page.allowOtherAnswer) {
            cache.saveQuizTextResponses(page, fragment.inputAnswers)
        }
        fragment.sessionActivity().advancePage()
    }
}
