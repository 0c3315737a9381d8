/*
 * Serves quiz answers cache-first: a read checks QuizCache and returns a hit; otherwise it loads
 * from QuizRemoteDataSource, stores the result, then returns it. For the list reads an empty
 * cached list counts as a miss, so a session with no answers goes to the remote source on every
 * call. For shared answers only null counts as a miss. Submitting caches a locally built answer
 * before the network call and the server's answer after it.
 */
package core.continuation

import quizcache.QuizCache
import com.garvovel.core.domain.model.SessionQuizAnswer
import com.garvovel.core.domain.model.SessionQuizAnswers
import app.enums.QuizTypeCompanion as QuestionType
import app.quizanswer.dto.QuizAnswerRequest
import app.remote.quiz.QuizRemoteDataSource

class QuizAnswerRepository(
    private val cache: QuizCache,
    private val remoteSource: QuizRemoteDataSource,
) {
    suspend fun getSessionComparisonQuizAnswers(sessionId: Long): List<SessionQuizAnswer> {

        val cachedAnswers = cache.getSessionComparisonAnswers(sessionId).orEmpty()

        // orEmpty turns a null cache entry into an empty list, so null and empty both fall through
        // to the remote call.
        cachedAnswers.takeIf(List<SessionQuizAnswer>::isNotEmpty)?.let { return cachedAnswers }

        val fetchedAnswers = remoteSource.getSessionComparisonAnswers(sessionId = sessionId)

        cache.setSessionComparisonAnswers(sessionId, fetchedAnswers)

        return fetchedAnswers
    }

    suspend fun getSessionQuizAnswers(sessionId: Long): List<SessionQuizAnswer> {

        val cachedAnswers = cache.getSessionAnswers(sessionId).orEmpty()

        cachedAnswers.takeIf(List<SessionQuizAnswer>::isNotEmpty)?.let { return cachedAnswers }

        val fetchedAnswers = remoteSource.getSessionAnswers(sessionId = sessionId)

        cache.setSessionAnswers(sessionId, fetchedAnswers)

        return fetchedAnswers
    }

    suspend fun getSharedQuizAnswers(sessionId: Long): SessionQuizAnswers {

        val cachedAnswers = cache.getSharedAnswers(sessionId)

        cachedAnswers?.let { return cachedAnswers }

        val fetchedAnswers = remoteSource.getSharedAnswers(sessionId = sessionId)

        cache.setSharedAnswers(sessionId, fetchedAnswers)

        return fetchedAnswers
    }

    suspend fun getUserQuizAnswers(useCache: Boolean): List<SessionQuizAnswer> {

        // With useCache false the cache is not read, but it is still refreshed with the fetched
        // answers.
        if (useCache) {

            val cachedAnswers = cache.getUserAnswers().orEmpty()

            // The cache returns user answers as a Set; a non-empty one is returned as a list.
            cachedAnswers.takeIf(Set<SessionQuizAnswer>::isNotEmpty)?.toList()?.let {
                return it
            }
        }

        val fetchedAnswers = remoteSource.getUserAnswers()

        cache.setUserAnswers(fetchedAnswers)

        return fetchedAnswers
    }

    suspend fun submitQuizAnswer(
        sessionId: Long,
        answerRequest: QuizAnswerRequest,
    ): SessionQuizAnswer {

        val answerType = QuestionType.fromValue(answerRequest.answer.type)

        // Null option lists become empty sets, and duplicate ids or values collapse.
        val answerOptionIds = answerRequest.answer.optionIds?.toSet() ?: emptySet()

        val answerOptionValues = answerRequest.answer.optionValues?.toSet() ?: emptySet()

        // (temp) placeholder before we get our web api response
        val tempQuizAnswer = SessionQuizAnswer(
            pageId = answerRequest.answer.pageId,
            type = answerType,
            sessionId = sessionId,
            optionIds = answerOptionIds,
            optionValues = answerOptionValues,
        )

        // The local answer is cached before the submit call, so it is already there while the call
        // is in progress. If remoteSource throws, this entry stays in the cache unreplaced.
        cache.cacheAnswer(answer = tempQuizAnswer)

        val fetchedAnswer = remoteSource.submitQuizAnswer(sessionId = sessionId, request = answerRequest)

        cache.cacheAnswer(answer = fetchedAnswer)

        return fetchedAnswer
    }
}
