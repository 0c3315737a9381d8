/*
 * Use case that passes an already built SendMessageRequest straight to updateMessage, with none of
 * the client id checks SendMessageFlow makes.
 */
package app.chat.flow;

import com.garvovel.core.base.SuspendUseCase;

import app.message.dto.MessageRequest;
import app.messages.MessageRepository;

public final class SendRequestFlow extends SuspendUseCase {

    public final MessageRepository repository;

    public SendRequestFlow(MessageRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final Object run(Object obj, kotlin.coroutines.Continuation continuation) {
        // Any input of another type fails here with ClassCastException.
        return this.repository.updateMessage((app.message.dto.SendMessageRequest) obj, continuation);
    }
}
