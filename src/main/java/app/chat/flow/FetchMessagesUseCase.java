/*
 * Use case that unboxes its input as a Boolean flag, logs the start of a fetch and returns the
 * repository's getMessages result for that flag through the caller's continuation.
 */
package app.chat.flow;

import com.garvovel.core.base.SuspendUseCase;

import app.messages.MessageRepository;

import app.logging.LogTagFactory;
import app.util.LogKt;
import kotlin.coroutines.Continuation;

public final class FetchMessagesUseCase extends SuspendUseCase {

    public final MessageRepository repository;

    public FetchMessagesUseCase(MessageRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        // A non-Boolean input fails with ClassCastException and a null input fails with
        // NullPointerException.
        boolean value = ((Boolean) obj).booleanValue();
        LogKt.log("Fetching messages", LogTagFactory.tagOf(this), 2);
        MessageRepository impl = this.repository;
        return impl.getMessages(value, continuation);
    }
}
