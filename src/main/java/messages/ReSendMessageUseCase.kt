package messages

import app.message.dto.MessageRequest
import app.message.dto.SendMessageRequest
import app.messages.MessageRepository
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.Message

/**
 * Sends a message that failed to go out again, under its own client id (so the server's copy
 * replaces it in the cache) with its text and coaching session.
 */
class ReSendMessageUseCase(private val repository: MessageRepository) : SuspendUseCase<Message, Message>() {
    override suspend fun run(params: Message): Message {
        val clientId = requireNotNull(params.clientId)
        val request = SendMessageRequest(MessageRequest(clientId, requireNotNull(params.text), params.coachingSessionId))
        return repository.updateMessage(request)
    }
}
