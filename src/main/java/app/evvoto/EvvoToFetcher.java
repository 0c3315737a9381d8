/*
 * Suspending use case that logs a message and then fetches session comparisons from the
 * repository, passing its Boolean argument through as the flag.
 */
package app.evvoto;

import com.garvovel.core.base.SuspendUseCase;
import app.util.LogKt;
import kotlin.coroutines.Continuation;
import app.usersession.SessionRepository;
import app.logging.LogTagFactory;

public final class EvvoToFetcher extends SuspendUseCase {
    public final SessionRepository repository;

    public EvvoToFetcher(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        boolean flag = ((Boolean) obj).booleanValue();
        LogKt.log("Fetching user session comparisons", LogTagFactory.tagOf(this), 2);
        // Returns the repository call's result directly, so the caller resumes through the same
        // continuation.
        return this.repository.fetchComparisons(flag, continuation);
    }
}
