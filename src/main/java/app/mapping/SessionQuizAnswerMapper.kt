/*
 * Builds a domain SessionQuizAnswer from a quiz answer response, taking the page id from its
 * relationships and the session from that page in the page repository.
 */
package app.mapping

import app.di.ServiceLocator
import app.enums.QuizTypeCompanion
import com.garvovel.core.domain.model.SessionQuizAnswer
import quizanswer.response.QuizDataResponse

/**
 * Maps a quiz_answers resource ({quiz_type, answer, selections}, page relationship) into the
 * domain answer. The resource names no session: it is the session of the answered page in the
 * data store (0 when that page isn't cached).
 */
object SessionQuizAnswerMapper {
    @JvmStatic
    fun map(data: QuizDataResponse): SessionQuizAnswer {
        // A missing relationship gives page id 0, and 0 is still looked up.
        val pageId = data.relationships?.page?.data?.id ?: 0L
        // Null attributes leave type null and both sets empty; toSet drops repeated entries.
        val attributes = data.attributes
        return SessionQuizAnswer(
            sessionId = ServiceLocator.pageRepository().getPage(pageId)?.sessionId ?: 0L,
            type = attributes?.quizType?.let { QuizTypeCompanion.fromValue(it) },
            pageId = pageId,
            selections = attributes?.selections.orEmpty().toSet(),
            answers = attributes?.answer.orEmpty().toSet(),
        )
    }
}
