/*
 * Shows a chat message at once, then sends it. The message is appended to the current list and
 * posted as a success before the send use case runs, and the mapped result goes to
 * sendMessageResult. On a MessageError, the same local message is also posted on
 * failedMessageResult.
 */
package app.viewmodel.jobs

import com.garvovel.core.domain.model.Message
import com.garvovel.core.presentation.viewModel.MessageViewModel
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.message.dto.MessageRequest as MessageBody
import app.message.dto.SendMessageRequest as MessageRequest
import app.resource.Resource
import app.resource.Result
import app.resource.MessageError
import app.util.currentValue
import app.resource.Status
import java.util.UUID

class MessageSendJob(
    private val model: MessageViewModel,
    private val pairId: Long,
    private val message: String,
    private val currentTime: Long
) {
    suspend fun send() {
        // Loading is posted before any list change or network call.
        model.sendMessageResult.setValue(Resource<Any?>(Status.LOADING))

        val requestId = UUID.randomUUID().toString()

        // The new message is listed right away; if sending fails it is reported as failed
        val updatedMessages = (model.messagesResult.currentValue as List<Message?>?)?.toMutableList() ?: mutableListOf()
        // id is 0, and clientId holds requestId, the same value sent in the body, so this entry
        // can be matched to its request.
        val newMessage = Message(
            id = 0,
            userId = pairId,
            text = message,
            clientId = requestId,
            coachingSessionId = currentTime,
            createdAt = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        )
        updatedMessages.add(newMessage)
        // Sorting by createdAt keeps the list in time order; a single item needs no sort.
        if (updatedMessages.size > 1) updatedMessages.sortBy { it?.createdAt }
        model.messagesResult.setValue(Resource(Status.SUCCESS, updatedMessages))

        val body = MessageBody(
            requestId,
            message,
            currentTime
        )
        val request = MessageRequest(body)
        // The send runs after the list update, so a slow or failing request does not delay the
        // message appearing.
        val result: Result = model.sendMessageUseCase.execute(request)
        if (result is MessageError) {
            model.sendMessageResult.setValue(model.mapResultToViewResult<Any?>(result))
            model.failedMessageResult.setValue(Resource(Status.SUCCESS, newMessage))
        } else {
            model.sendMessageResult.setValue(model.mapResultToViewResult<Any?>(result))
        }
    }
}
