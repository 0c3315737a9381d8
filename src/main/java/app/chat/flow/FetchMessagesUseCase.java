package app.chat.flow;

import androidx.loader.app.a_2;

import app.messages.MessageRepository;
import app.messages.data.MessageRepositoryImpl;

import dynamite.loader.LogTags;

public final class FetchMessagesUseCase extends a_2 {

    public final MessageRepository repository;

    public FetchMessagesUseCase(MessageRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final Object p(Object obj, ya.a_2 continuation) {
        // obj must be a non-null Boolean, since null throws NullPointerException on unboxing; the
        // value goes unchanged to getMessages.
        boolean value = ((Boolean) obj).booleanValue();
        Y7.f_2.n0("Fetching messages", LogTags.describeClass(this), 2);
        MessageRepositoryImpl impl = (MessageRepositoryImpl) this.repository;
        return impl.getMessages(value, continuation);
    }
}
