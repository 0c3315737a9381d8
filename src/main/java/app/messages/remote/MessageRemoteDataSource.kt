/*
 * Gets the coaching session and message list and sends messages over HTTP. Each call runs inside
 * safeRequest, whose lambda receives the client as it, and hands the decoded response to the
 * matching MessageMapper function.
 */
package app.messages.remote

import dto.responses.GetCoachingSessionResponse
import dto.responses.MessageListResponse
import com.garvovel.core.data.source.remote.message.dto.responses.SendMessagesResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import message.mapper.MessageMapper
import app.net.safeRequest
import app.message.dto.SendMessageRequest as MessageRequest

class MessageRemoteDataSource(private val client: HttpClient) {

  suspend fun getCoachingSession() = MessageMapper.mapCoachingSession(
    safeRequest(client) {
      // POST with no request body; only the decoded response is used.
      it.post("messages/add_todays_coach").body<GetCoachingSessionResponse>()
    }
  )

  suspend fun getMessageList() = MessageMapper.mapMessageList(
    safeRequest(client) {
      it.get("messages").body<MessageListResponse>()
    }
  )

  suspend fun sendMessages(message: MessageRequest?) = MessageMapper.mapSendMessagesResponse(
    safeRequest(client) {
      // Same "messages" path as getMessageList, but POST.
      it.post("messages") {
        // Declares JSON so setBody serializes the request as JSON.
        contentType(ContentType.Application.Json)
        setBody(message)
      }.body<SendMessagesResponse>()
    }
  )

}
