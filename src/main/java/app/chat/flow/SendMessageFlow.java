/*
 * Use case that turns a domain Message into a SendMessageRequest. That request wraps a
 * MessageRequest built from the client id, text and coaching session id. It then hands the request
 * to the repository's updateMessage, suspending through the given continuation.
 */
package app.chat.flow;

import com.garvovel.core.base.SuspendUseCase;

import app.message.dto.MessageRequest;
import app.message.dto.SendMessageRequest;
import app.messages.MessageRepository;

import com.garvovel.core.domain.model.Message;

public final class SendMessageFlow extends SuspendUseCase {

    public final MessageRepository repository;

    public SendMessageFlow(MessageRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final Object run(Object obj, kotlin.coroutines.Continuation continuation) {
        Message message = (Message) obj;
        String clientId = message.getClientId();
        // Throws NullPointerException when the message has no client id, so such a message never
        // reaches the repository.
        kotlin.jvm.internal.Intrinsics.checkNotNull(clientId);
        SendMessageRequest request = new SendMessageRequest(
                new MessageRequest(clientId, message.getText(), message.getCoachingSessionId()));
        MessageRepository impl = this.repository;
        return impl.updateMessage(request, continuation);
    }
}
