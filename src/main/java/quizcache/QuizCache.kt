/*
 * Holds quiz answers in public fields that callers may read or replace, three of them maps keyed
 * by session id. Each setter overwrites a whole entry. cacheAnswer is the only call that edits in
 * place, and it touches only the user set and that session's list.
 */
package quizcache

import com.garvovel.core.domain.model.SessionQuizAnswer
import com.garvovel.core.domain.model.SessionQuizAnswers

/**
 * In-memory quiz answers for QuizAnswerRepository: the user's own answers (quizzes), and per
 * session id the session's answers (answers), the comparison answers (scores) and the answers
 * shared with the partner (flags). The Koin definition (DefinitionFactory2) sets each field.
 */
class QuizCache {
    @JvmField
    var quizzes: Set<SessionQuizAnswer> = emptySet()
    @JvmField
    var answers: MutableMap<Long, List<SessionQuizAnswer>> = LinkedHashMap()
    @JvmField
    var scores: MutableMap<Long, List<SessionQuizAnswer>> = LinkedHashMap()
    @JvmField
    var flags: MutableMap<Long, SessionQuizAnswers> = LinkedHashMap()

    fun getUserAnswers(): Set<SessionQuizAnswer>? = quizzes

    /**
     * toSet drops answers equal to one already taken and keeps first-seen order.
     */
    fun setUserAnswers(list: List<SessionQuizAnswer>) {
        quizzes = list.toSet()
    }

    fun getSessionAnswers(sessionId: Long): List<SessionQuizAnswer>? = answers[sessionId]

    fun setSessionAnswers(sessionId: Long, list: List<SessionQuizAnswer>) {
        answers[sessionId] = list
    }

    fun getSessionComparisonAnswers(sessionId: Long): List<SessionQuizAnswer>? = scores[sessionId]

    fun setSessionComparisonAnswers(sessionId: Long, list: List<SessionQuizAnswer>) {
        scores[sessionId] = list
    }

    fun getSharedAnswers(sessionId: Long): SessionQuizAnswers? = flags[sessionId]

    fun setSharedAnswers(sessionId: Long, shared: SessionQuizAnswers) {
        flags[sessionId] = shared
    }

    /**
     * A new or updated answer: it replaces the user's earlier answer to the same page of the same
     * session, in the user's answers and in that session's answers.
     */
    fun cacheAnswer(answer: SessionQuizAnswer) {
        // Answers match on both session and page id; e.g. with an answer for session 4, page 9
        // cached, a new one for session 4, page 9 removes it and is appended last, leaving one
        // answer per page.
        fun samePage(other: SessionQuizAnswer) = other.sessionId == answer.sessionId && other.pageId == answer.pageId
        quizzes = quizzes.filterNot(::samePage).toSet() + answer
        // orEmpty lets a session's first cached answer start a new one-item list.
        answers[answer.sessionId] = answers[answer.sessionId].orEmpty().filterNot(::samePage) + answer
    }
}
