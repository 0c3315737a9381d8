/*
 * Requests session_comparisons/{sessionId} with a GET and decodes the reply as a
 * SessionComparisonQuizAnswersResponse.
 */
package app.remote.quiz

import quizanswer.response.SessionComparisonQuizAnswersResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

class EvvoToFetch(private val sessionId: Long) {
    suspend fun fetch(client: HttpClient): SessionComparisonQuizAnswersResponse {
        val response = client.get {
            url("session_comparisons/$sessionId")
            contentType(ContentType.Application.Json)
        }
        // The target type is inferred from the return type, so a reply that cannot be decoded into
        // it throws.
        return response.body()
    }
}
