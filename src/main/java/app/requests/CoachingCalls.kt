package app.requests

import io.ktor.client.HttpClient
import requests.CoachingAnswersRequest
import requests.CoachingSessionRequest

// The coaching endpoints as RequestFetcher calls them on its client.

/** GET coaching_sessions/completed/count. */
suspend fun HttpClient.getCount() = CoachingCompletedCountFetcher().fetch(this)

/** POST coaching_sessions/current. */
suspend fun HttpClient.postSession(request: CoachingSessionRequest?) = CoachingCurrentFetcher(request).fetch(this)

/** POST coaching_sessions/{id}/opened. */
suspend fun HttpClient.getDelayed(sessionId: Long) = CoachingSessionOpenedPoster(sessionId).post(this)

/** POST coaching_sessions/{id}/completed. */
suspend fun HttpClient.getWithDeadline(sessionId: Long) = CoachingSessionCompletedPoster(sessionId).post(this)

/** POST coaching_sessions/{id}/save_answers. */
suspend fun HttpClient.postAnswers(sessionId: Long, answers: CoachingAnswersRequest?) = CoachingAnswersSaver(sessionId, answers).save(this)
