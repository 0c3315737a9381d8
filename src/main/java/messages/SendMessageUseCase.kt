package messages

import app.message.dto.SendMessageRequest
import app.messages.MessageRepository
import com.garvovel.core.base.SuspendUseCase
import com.garvovel.core.domain.model.Message

/** Sends a new chat message to the coach; the server's copy replaces the local one in the cache. */
class SendMessageUseCase(private val repository: MessageRepository) : SuspendUseCase<SendMessageRequest, Message>() {
    override suspend fun run(params: SendMessageRequest): Message = repository.updateMessage(params)
}
