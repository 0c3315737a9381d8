package app.session.fetch;

import com.garvovel.core.domain.model.Session;
import com.garvovel.core.base.SuspendUseCase;
import app.session.cache.SessionRepository;
import kotlin.coroutines.Continuation;
import kotlin.Pair;

/**
 * Loads one session by id together with a timestamp.
 */
public final class FetchSessionByIdUseCase extends SuspendUseCase<Object, Session> {
    public final SessionRepository repository;

    public FetchSessionByIdUseCase(SessionRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        // first must be a Long, and since it is boxed, null passes the cast; second may be any
        // Number and is narrowed to long.
        // The results screen asks by the session id alone: no series to look it up in, so it is fetched.
        if (!(obj instanceof Pair)) {
            obj = new Pair(null, obj);
        }
        Pair input = (Pair) obj;
        Long sessionId = (Long) input.getFirst();
        long lastViewedTimestamp = ((Number) input.getSecond()).longValue();
        return this.repository.getSession(sessionId, lastViewedTimestamp, continuation);
    }
}
