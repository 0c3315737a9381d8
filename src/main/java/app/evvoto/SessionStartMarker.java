/*
 * Suspending use case that logs that a session is being marked as started and then loads it from
 * the repository.
 */
package app.evvoto;

import com.garvovel.core.base.SuspendUseCase;
import app.util.LogKt;
import kotlin.coroutines.Continuation;
import app.usersession.SessionRepository;
import app.logging.LogTagFactory;

public final class SessionStartMarker extends SuspendUseCase {
    public final SessionRepository repository;

    public SessionStartMarker(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        long id = ((Number) obj).longValue();
        SessionRepository sessionRepository = this.repository;
        // getClass() throws NullPointerException if repository is null, before anything is logged.
        sessionRepository.getClass();
        LogKt.log("Marking user session [" + id + "] as started", LogTagFactory.tagOf(sessionRepository), 2);
        // The only repository call is load, so apart from the log line this does what
        // SessionLoader does.
        return sessionRepository.load(id, continuation);
    }
}
