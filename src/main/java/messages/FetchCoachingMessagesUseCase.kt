package messages

import app.messages.MessageRepository
import com.garvovel.core.domain.model.Message
import com.garvovel.core.base.SuspendUseCase

/** The coach chat messages, read from the server. */
class FetchCoachingMessagesUseCase(private val repository: MessageRepository) : SuspendUseCase<Unit, List<Message?>>() {
    override suspend fun run(params: Unit): List<Message?> = repository.getMessages(false)
}
