/*
 * Calls the daily prompt endpoints through the injected Ktor client, running each request inside
 * safeRequest and turning the decoded response into a domain model. MessageMapper does most of
 * that conversion, while the prompt status is built directly. The client is the only shared state,
 * so the methods can be called in any order.
 */
package app.prompts

import app.torlario.dto.TorlaRioStatusResponse
import dto.responses.GetCoachingSessionResponse
import dto.responses.MessageListResponse
import com.garvovel.core.data.source.remote.message.dto.responses.SendMessagesResponse
import com.garvovel.core.domain.model.TorlaRioStatus
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import message.mapper.MessageMapper
import app.net.safeRequest
import torlario.dto.AddTodaysPromptRequest
import torlario.dto.PostMessageRequest as SendMessagesRequest

class TorlaRioRepository(
  private val scope: HttpClient,
) {
  /**
   * Posts the request body as JSON and maps the decoded coaching session into a message list.
   */
  suspend fun getCoachingSession(request: AddTodaysPromptRequest?) =
    MessageMapper.toMessageList(
      safeRequest(scope) {
        it.post("daily_prompts/add_todays_prompt") {
          contentType(ContentType.Application.Json)
          setBody(request)
        }.body<GetCoachingSessionResponse>()
      },
    )

  suspend fun fetchTorlaRioStatus(
    promptDate: String,
  ): TorlaRioStatus {
    val response =
      safeRequest(scope) {
        // promptDate is inserted into the query string as is, so it must not contain characters
        // that need URL encoding.
        it.get("daily_prompts/current?prompt_date=$promptDate").body<TorlaRioStatusResponse>()
      }

    // The status carries the requested promptDate, not a date from the response; the other fields
    // come from data.attributes.
    return TorlaRioStatus(
      date = promptDate,
      text = response.data.attributes.text,
      isOpened = response.data.attributes.isOpened,
      isComplete = response.data.attributes.isComplete,
    )
  }

  suspend fun fetchMessageList() =
    MessageMapper.toMessageListFromPage(
      safeRequest(scope) {
        it.get("daily_prompts/messages").body<MessageListResponse>()
      },
    )

  /**
   * Only the message field of the decoded send response is mapped, so the rest of that response is
   * dropped.
   */
  suspend fun sendMessages(request: SendMessagesRequest?) =
    MessageMapper.toMessage(
      safeRequest(scope) {
        it.post("daily_prompts/messages") {
          contentType(ContentType.Application.Json)
          setBody(request)
        }.body<SendMessagesResponse>()
      }.message,
    )
}
