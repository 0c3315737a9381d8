/*
 * Fetches the next session as a suspending use case by going straight to the repository's remote
 * source, after logging the request.
 */
package app.session.fetch;

import com.garvovel.core.domain.model.Session;
import com.garvovel.core.base.SuspendUseCase;
import app.session.cache.SessionRepository;
import app.util.LogKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.logging.LogTagFactory;

public final class FetchNextSessionUseCase extends SuspendUseCase<Object, Session> {
    public final SessionRepository repository;

    public FetchNextSessionUseCase(SessionRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        // The Unit input is only cast and never read; any other non-null type fails the cast.
        Unit unit = (Unit) obj;
        LogKt.log("Fetching next session", LogTagFactory.describeClass(this), 2);
        return this.repository.remote.fetchNextSession(continuation);
    }
}
