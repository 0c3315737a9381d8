/*
 * Declares the suspending calls a coaching remote source provides: a count, and a session fetched
 * by an optional request, after a delay, before a deadline, or filtered by optional answers.
 */
package app.requests

import com.garvovel.core.domain.model.CoachingSession
import requests.CoachingAnswersRequest
import requests.CoachingSessionRequest

/** The coaching remote source (RequestFetcher): count, current session, opened, completed, answers. */
interface FetchContract {
    suspend fun fetchCount(): Int
    suspend fun fetchResult(request: CoachingSessionRequest?): CoachingSession
    suspend fun fetchDelayed(delayMs: Long): CoachingSession
    suspend fun fetchWithDeadline(deadlineMs: Long): CoachingSession
    suspend fun fetchWithFilter(delayMs: Long, answers: CoachingAnswersRequest?): CoachingSession
}
