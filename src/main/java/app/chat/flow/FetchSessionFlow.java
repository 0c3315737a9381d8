/*
 * Use case that takes Unit as input and suspends on the remote source's getCoachingSession,
 * returning whatever that call gives back.
 */
package app.chat.flow;

import com.garvovel.core.base.SuspendUseCase;

import app.messages.MessageRepository;

import kotlin.Unit;

public final class FetchSessionFlow extends SuspendUseCase {

    public final MessageRepository repository;

    public FetchSessionFlow(MessageRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * The session comes from the repository's remote source.
     */
    @Override
    public final Object run(Object obj, kotlin.coroutines.Continuation continuation) {
        // The input carries no data, and the cast rejects anything that is not Unit.
        Unit unit = (Unit) obj;
        return this.repository.getRemoteSource().getCoachingSession(continuation);
    }
}
