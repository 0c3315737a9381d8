/*
 * Suspending use case that sends a patch for the session with the given id, with its toggle set to
 * false.
 */
package app.evvoto;

import com.garvovel.core.base.SuspendUseCase;
import kotlin.coroutines.Continuation;
import app.usersession.request.ToggleUserSession;
import app.usersession.request.UserSessionPatchRequest;
import app.usersession.SessionRepository;

public final class SessionFilteredLoaderDisabled extends SuspendUseCase {
    public final SessionRepository repository;

    public SessionFilteredLoaderDisabled(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        long id = ((Number) obj).longValue();
        // The argument must be a Number, converted to long before the patch; any other type throws
        // ClassCastException.
        return this.repository.patch(id, new UserSessionPatchRequest(new ToggleUserSession(false)), continuation);
    }
}
