/*
 * Suspending use case that converts its Number argument to a long id and loads that session from
 * SessionRepository, returning the repository's result.
 */
package app.evvoto;

import com.garvovel.core.base.SuspendUseCase;
import kotlin.coroutines.Continuation;
import app.usersession.SessionRepository;

public final class SessionLoader extends SuspendUseCase {
    public final SessionRepository repository;

    public SessionLoader(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        long id = ((Number) obj).longValue();
        return this.repository.load(id, continuation);
    }
}
