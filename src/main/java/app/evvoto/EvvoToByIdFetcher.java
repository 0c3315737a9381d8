/*
 * Suspending use case that unpacks an id and a flag from its argument and asks SessionRepository
 * for the comparisons of that id.
 */
package app.evvoto;

import com.garvovel.core.base.SuspendUseCase;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import app.usersession.SessionRepository;

public final class EvvoToByIdFetcher extends SuspendUseCase {
    public final SessionRepository repository;

    public EvvoToByIdFetcher(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        // The argument must be a Pair of a Number and a Boolean, else a ClassCastException
        // follows; an Integer id is widened to long.
        Pair keyValuePair = (Pair) obj;
        long id = ((Number) keyValuePair.getFirst()).longValue();
        boolean flag = ((Boolean) keyValuePair.getSecond()).booleanValue();
        return this.repository.fetchComparisonsById(id, flag, continuation);
    }
}
