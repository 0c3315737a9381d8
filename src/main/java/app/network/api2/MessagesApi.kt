/*
 * Declares Retrofit calls for chat messages: listing them, posting a message, marking the coaching
 * chat as opened and adding today's coach message. Each returns a Call, which sends nothing until
 * the caller executes or enqueues it.
 */
package app.network.api2

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import app.message.dto.SendMessageRequest as MessageRequest
import dto.responses.MessageResponse
import dto.responses.MessageListResponse as MessagesResponse
import dto.responses.GetCoachingSessionResponse as TodaysCoachMessage

interface MessagesApi {

    @GET("messages")
    fun getMessages(): Call<MessagesResponse>
    @PUT("users/coaching_chat_opened")
    fun openCoachingChat(): Call<Void>
    @POST("messages/add_todays_coach")
    fun addTodaysCoachMessage(): Call<TodaysCoachMessage>
    @POST("messages")
    fun postMessage(
        @Body request: MessageRequest
    ): Call<MessageResponse>

}
