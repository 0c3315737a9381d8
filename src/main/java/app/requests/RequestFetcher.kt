/*
 * Implements FetchContract by running each call on api through safeRequest, imported as V.
 * fetchCount reads count from the reply, and every other method passes the reply to
 * CoachingSessionMapper.toResult.
 */
package app.requests

import app.net.safeRequest as V
import io.ktor.client.HttpClient as CoachingApi
import app.requests.CoachingSessionMapper as ResultMapper
import requests.CoachingAnswersRequest
import requests.CoachingSessionRequest

class RequestFetcher(val api: CoachingApi) : FetchContract {
    override suspend fun fetchCount(): Int =
        V(api) { it.getCount() }.count

    /**
     * request, like answers below, is forwarded as given, null included.
     */
    override suspend fun fetchResult(request: CoachingSessionRequest?) =
        ResultMapper.toResult(V(api) { it.postSession(request) })

    override suspend fun fetchDelayed(delayMs: Long) =
        ResultMapper.toResult(V(api) { it.getDelayed(delayMs) })

    override suspend fun fetchWithDeadline(deadlineMs: Long) =
        ResultMapper.toResult(V(api) { it.getWithDeadline(deadlineMs) })

    override suspend fun fetchWithFilter(
        delayMs: Long,
        answers: CoachingAnswersRequest?
    ) =
        ResultMapper.toResult(V(api) { it.postAnswers(delayMs, answers) })
}
