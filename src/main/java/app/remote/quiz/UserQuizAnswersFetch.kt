/*
 * Fetches quiz answers with a GET on the fixed path user_quiz_answers/quiz_answers, needing no
 * session id, and decodes them as a QuizAnswersResponse.
 */
package app.remote.quiz

import quizanswer.response.QuizAnswersResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

class UserQuizAnswersFetch {
    suspend fun fetch(client: HttpClient): QuizAnswersResponse {
        val response = client.get {
            url("user_quiz_answers/quiz_answers")
            contentType(ContentType.Application.Json)
        }
        return response.body()
    }
}
