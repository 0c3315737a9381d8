package app.network.api2

import app.quizanswer.dto.QuizAnswerRequest
import apiannotations.AuthRequired
import quizanswer.response.QuizAnswerResponse
import quizanswer.response.QuizAnswersResponse
import quizanswer.response.SessionComparisonQuizAnswersResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Quiz answers are read per user, per session or per session comparison; only the update carries
 * the auth marker.
 */
interface QuizAnswersApi {

    //GET user_quiz_answers - Get users quiz answers
    @GET("user_quiz_answers/quiz_answers")
    fun getUserQuizAnswers(
    ): Call<QuizAnswersResponse>

    //GET session_comparisons - Get session comparisons
    @GET("session_comparisons/{id}")
    fun getEvvoTo(
        @Path("id") id: Long,
    ): Call<SessionComparisonQuizAnswersResponse>

    //GET session_quiz_answers - Get session quiz answers
    @GET("session_quiz_answers/{id}")
    fun getSessionQuizAnswers(
        @Path("id") id: Long,
    ): Call<QuizAnswersResponse>

    /**
     * This marker sits on the update alone, so only this call is flagged as needing
     * authentication.
     */
    @AuthRequired
    //PUT user_quiz_answers/{id} - Update user quiz answer
    @PUT("user_quiz_answers/{id}")
    fun updateUserQuizAnswer(
        @Path("id") id: Long, // this is the SessionPageId
        @Body request: QuizAnswerRequest
    ): Call<QuizAnswerResponse>
}
