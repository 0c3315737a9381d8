/*
 * Reads the quiz answers for one session with a GET on session_quiz_answers/{sessionId} and
 * decodes them as a QuizAnswersResponse.
 */
package app.remote.quiz

import quizanswer.response.QuizAnswersResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * The session id is fixed at construction, so each instance fetches only that session.
 */
class SessionQuizAnswersFetch(private val sessionId: Long) {

    suspend fun fetch(client: HttpClient): QuizAnswersResponse {
        val response = client.get {
            url("session_quiz_answers/$sessionId")
            contentType(ContentType.Application.Json)
        }
        return response.body()
    }
}
