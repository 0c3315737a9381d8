package app.chat.flow;

import androidx.loader.app.a_2;

import app.message.dto.MessageRequest;
import app.messages.MessageRepository;
import app.messages.data.MessageRepositoryImpl;

public final class SendRequestFlow extends a_2 {

    public final MessageRepository repository;

    public SendRequestFlow(MessageRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final Object p(Object obj, ya.a_2 continuation) {
        // obj must already be a MessageRequest; unlike SendMessageFlow, no request is built here.
        return ((MessageRepositoryImpl) this.repository).updateMessage((MessageRequest) obj, continuation);
    }
}
