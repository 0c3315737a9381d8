/*
 * Fetches the shared answers of one session through a GET on shared_quiz_answers/{sessionId},
 * decoding the result into a SharedQuizAnswersResponse.
 */
package app.remote.quiz

import quizanswer.response.SharedQuizAnswersResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

class SharedQuizAnswersFetch(private val sessionId: Long) {
    suspend fun fetch(client: HttpClient): SharedQuizAnswersResponse {
        val response = client.get {
            url("shared_quiz_answers/$sessionId")
            contentType(ContentType.Application.Json)
        }
        // body() picks its target type from the declared return type of fetch.
        return response.body()
    }
}
