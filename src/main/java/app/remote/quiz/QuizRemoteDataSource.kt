/*
 * Runs each quiz-answer request through safeRequest on the shared HttpClient, then maps the
 * response types into SessionQuizAnswer values of session, quiz type, page, selections and
 * answers. Several responses arrive as untyped lists and each item is cast to the expected
 * response class, so an item of another class throws ClassCastException. Missing lists become
 * empty sets, a missing page id becomes 0, and a missing quiz type becomes null.
 */
package app.remote.quiz

import app.enums.QuizType
import app.enums.QuizTypeCompanion
import app.net.safeRequest
import app.quizanswer.dto.QuizAnswerRequest
import com.garvovel.core.domain.model.SessionQuizAnswer
import com.garvovel.core.domain.model.SessionQuizAnswers
import io.ktor.client.HttpClient
import quizanswer.response.QuizAnswer
import quizanswer.response.QuizAnswers
import quizanswer.response.QuizDataResponse
import quizanswer.response.SharedQuizDataResponse

/**
 * The quiz-answer requests of this package for QuizAnswerRepository, their responses mapped to
 * the domain answers: one [SessionQuizAnswer] per answered page (its quiz type, the page, the
 * selected item ids and the typed answers).
 */
class QuizRemoteDataSource(private val client: HttpClient) {

    /**
     * GET session_comparisons/{id}: for each compared page, this user's answer (the comparison
     * carries the partner's beside it; the domain answer has no owner, so only the user's is kept).
     */
    suspend fun getSessionComparisonAnswers(sessionId: Long): List<SessionQuizAnswer> =
        safeRequest(client) { EvvoToFetch(sessionId).fetch(it) }.data?.quizAnswers.orEmpty()
            .map { it.toUserAnswer(sessionId) }

    /** GET session_quiz_answers/{id}: the user's answers to the session's quiz pages. */
    suspend fun getSessionAnswers(sessionId: Long): List<SessionQuizAnswer> =
        safeRequest(client) { SessionQuizAnswersFetch(sessionId).fetch(it) }.data.orEmpty()
            .map { (it as QuizDataResponse).toAnswer(sessionId) }

    /** GET shared_quiz_answers/{id}: each user's answers in the session, by user id. */
    suspend fun getSharedAnswers(sessionId: Long): SessionQuizAnswers {
        // Answers accumulate per user id, so a user appearing in several items gets the union,
        // with duplicates collapsing in the Set.
        val byUser = HashMap<Long, Set<SessionQuizAnswer>>()
        safeRequest(client) { SharedQuizAnswersFetch(sessionId).fetch(it) }.data.orEmpty().forEach { item ->
            val shared = item as SharedQuizDataResponse
            // For example, two items for user 5 answering pages 1 and 2 end up as one set of two
            // answers under key 5.
            byUser[shared.userId] = byUser[shared.userId].orEmpty() +
                shared.quizAnswers.orEmpty().map { (it as QuizAnswers).toAnswer(sessionId) }
        }
        return SessionQuizAnswers(byUser)
    }

    /**
     * GET user_quiz_answers/quiz_answers: all of the user's answers. The resources name their page
     * but no session, so the session id is 0 (unknown).
     */
    suspend fun getUserAnswers(): List<SessionQuizAnswer> =
        safeRequest(client) { UserQuizAnswersFetch().fetch(it) }.data.orEmpty()
            .map { (it as QuizDataResponse).toAnswer(0L) }

    /** PUT user_quiz_answers/{id} (the id the repository passes; the API names it the session page id). */
    suspend fun submitQuizAnswer(sessionId: Long, request: QuizAnswerRequest): SessionQuizAnswer =
        safeRequest(client) { SubmitUserQuizAnswer(sessionId, request).fetch(it) }.data.toAnswer(sessionId)

    /**
     * Null passes straight through without calling fromValue.
     */
    private fun quizType(value: String?): QuizType? = value?.let { QuizTypeCompanion.fromValue(it) }

    /**
     * Converting to sets drops duplicate selections or answers along with their order.
     */
    private fun QuizDataResponse.toAnswer(sessionId: Long) = SessionQuizAnswer(
        sessionId,
        quizType(attributes?.quizType),
        relationships?.page?.data?.id ?: 0L,
        attributes?.selections.orEmpty().toSet(),
        attributes?.answer.orEmpty().toSet(),
    )

    /**
     * The element types aren't checked at runtime. A list of other elements passes this cast and
     * only fails where an element is read as a Long or a String.
     */
    @Suppress("UNCHECKED_CAST")
    private fun QuizAnswers.toAnswer(sessionId: Long) = SessionQuizAnswer(
        sessionId,
        quizType(quizType),
        pageId,
        (selections as List<Long>?).orEmpty().toSet(),
        (answer as List<String>?).orEmpty().toSet(),
    )

    /** A comparison item names no quiz type: selections mean a selection quiz, typed answers a free-form one. */
    private fun QuizAnswer.toUserAnswer(sessionId: Long) = SessionQuizAnswer(
        sessionId,
        when {
            // Selections win, so an item with both selections and typed answers gets SELECTION,
            // and one with neither gets no type.
            !userSelections.isNullOrEmpty() -> QuizType.SELECTION
            !userAnswer.isNullOrEmpty() -> QuizType.TEXT
            else -> null
        },
        pageId,
        userSelections.orEmpty().toSet(),
        userAnswer.orEmpty().toSet(),
    )
}
