/*
 * Suspending use case that sends a patch for the session with the given id, with its toggle set to
 * true.
 */
package app.evvoto;

import com.garvovel.core.base.SuspendUseCase;
import kotlin.coroutines.Continuation;
import app.usersession.request.ToggleUserSession;
import app.usersession.request.UserSessionPatchRequest;
import app.usersession.SessionRepository;

public final class SessionFilteredLoaderEnabled extends SuspendUseCase {
    public final SessionRepository repository;

    public SessionFilteredLoaderEnabled(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        long id = ((Number) obj).longValue();
        // Mirror of SessionFilteredLoaderDisabled, differing only in the true passed to
        // ToggleUserSession.
        return this.repository.patch(id, new UserSessionPatchRequest(new ToggleUserSession(true)), continuation);
    }
}
