/*
 * Turns each quiz answer of the response into a SharedComparisonQuizAnswer, replacing missing
 * texts and lists with empty ones. Selections are item ids, resolved to titles through the pages
 * that the ServiceLocator has cached. Tag strings become tag types, and any string for which
 * fromValue gives null is dropped.
 */
package app.quizanswer

import app.enums.TagTypeCompanion
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer
import quizanswer.response.SessionComparisonQuizAnswersResponse

/**
 * The session comparison answers of a GET quiz_answers/{session} reply (both partners' answers,
 * selections and tags per quiz page) as the comparison screens show them.
 */
object QuizAnswerMapper {
    /**
     * A null data or quizAnswers gives an empty list. As an example, selection 7 on page 3 becomes
     * the title of item 7 on that page, or "7" when the page or item isn't found.
     */
    @JvmStatic
    fun toSharedAnswers(response: SessionComparisonQuizAnswersResponse): List<SharedComparisonQuizAnswer> =
        response.data?.quizAnswers.orEmpty().map { answer ->
            SharedComparisonQuizAnswer(
                answer.pageId,
                answer.pageTitle.orEmpty(),
                answer.userAnswer.orEmpty(),
                answer.partnerAnswer.orEmpty(),
                answer.userSelections.orEmpty().map { itemTitle(answer.pageId, it) },
                answer.partnerSelections.orEmpty().map { itemTitle(answer.pageId, it) },
                answer.userTags.orEmpty().mapNotNull { TagTypeCompanion.fromValue(it) },
                answer.partnerTags.orEmpty().mapNotNull { TagTypeCompanion.fromValue(it) },
            )
        }

    /** A selection (a quiz item id) as the item's title on its cached page; the id itself when the page isn't cached. */
    private fun itemTitle(pageId: Long, itemId: Long): String =
        app.di.ServiceLocator.getInstance().findPageById(pageId)?.quizItems?.firstOrNull { it.id == itemId }?.title ?: itemId.toString()
}
