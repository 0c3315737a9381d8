package app.chat.flow;

import androidx.loader.app.a_2;

import app.message.dto.MessageRequest;
import app.message.dto.MessageRequest2;
import app.messages.MessageRepository;
import app.messages.data.MessageRepositoryImpl;

import com.garvovel.core.domain.model.Message;

public final class SendMessageFlow extends a_2 {

    public final MessageRepository repository;

    public SendMessageFlow(MessageRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final Object p(Object obj, ya.a_2 continuation) {
        Message message = (Message) obj;
        String clientId = message.getClientId();
        Y7.f_2.y(clientId);
        // Builds the same MessageRequest type that SendRequestFlow takes, so both paths end in
        // updateMessage.
        MessageRequest request = new MessageRequest(
                new MessageRequest2(clientId, message.getText(), message.getCoachingSessionId()));
        // The cast requires MessageRepositoryImpl; any other MessageRepository implementation
        // throws ClassCastException.
        MessageRepositoryImpl impl = (MessageRepositoryImpl) this.repository;
        return impl.updateMessage(request, continuation);
    }
}
