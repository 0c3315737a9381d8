/*
 * Suspending use case that logs and then asks the repository for comparison flags, passing its
 * Boolean argument through.
 */
package app.evvoto;

import com.garvovel.core.base.SuspendUseCase;
import app.util.LogKt;
import kotlin.coroutines.Continuation;
import app.usersession.SessionRepository;
import app.logging.LogTagFactory;

public final class EvvoToFlagFetcher extends SuspendUseCase {
    public final SessionRepository repository;

    public EvvoToFlagFetcher(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        boolean flag = ((Boolean) obj).booleanValue();
        // The message matches EvvoToFetcher's; only the tag from tagOf(this) tells the two apart
        // in the log.
        LogKt.log("Fetching user session comparisons", LogTagFactory.tagOf(this), 2);
        return this.repository.fetchComparisonFlags(flag, continuation);
    }
}
