/*
 * Suspending use case that loads the session with the given id along with its progress, passing
 * cached data built from a new SeenUserSession.
 */
package app.evvoto;

import com.garvovel.core.base.SuspendUseCase;
import kotlin.coroutines.Continuation;
import app.usersession.request.UserSessionCachedData;
import app.usersession.request.SeenUserSession;
import app.usersession.SessionRepository;

public final class SessionWithProgressLoader extends SuspendUseCase {
    public final SessionRepository repository;

    public SessionWithProgressLoader(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        long id = ((Number) obj).longValue();
        // A fresh UserSessionCachedData is built on every call, so this class carries no state
        // between runs.
        return this.repository.loadWithProgress(id, new UserSessionCachedData(new SeenUserSession()), continuation);
    }
}
