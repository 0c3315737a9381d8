/*
 * Sends an answer request for a session as a PUT to user_quiz_answers/{sessionId} with a JSON
 * body, and decodes the server's reply as a QuizAnswerResponse.
 */
package app.remote.quiz

import quizanswer.response.QuizAnswerResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import app.quizanswer.dto.QuizAnswerRequest

class SubmitUserQuizAnswer(private val sessionId: Long, private val body: QuizAnswerRequest?) {
    suspend fun fetch(client: HttpClient): QuizAnswerResponse {
        val response = client.put {
            url("user_quiz_answers/$sessionId")
            contentType(ContentType.Application.Json)
            // The qualified this selects the constructor's body property rather than a member of
            // the request builder; a null body is handed to setBody as is.
            setBody(this@SubmitUserQuizAnswer.body)
        }
        return response.body()
    }
}
