/*
 * Loads the full session list through the repository as a suspending use case, with one Boolean
 * input that says whether the repository should read from its cache. The constructor presets that
 * input to false before any call is made.
 */
package app.session.fetch;

import java.util.List;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.base.SuspendUseCase;
import app.session.cache.SessionRepository;
import app.util.LogKt;
import kotlin.coroutines.Continuation;
import app.logging.LogTagFactory;

public final class FetchAllSessionsUseCase extends SuspendUseCase<Object, List<Session>> {
    public final SessionRepository repository;

    public FetchAllSessionsUseCase(SessionRepository repository) {
        this.repository = repository;
        // Called without parameters (the home screen's `useCase()`), it fetches from the server, not the cache.
        setParams(Boolean.FALSE);
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        // Unboxing means a null or non-Boolean input fails here with an exception before the
        // repository is reached.
        boolean applyCache = (Boolean) obj;
        String tag = LogTagFactory.describeClass(this);
        LogKt.log("fetching sessions: get from cache [" + applyCache + "]", tag, 2);
        return this.repository.loadSessions(applyCache, continuation);
    }
}
