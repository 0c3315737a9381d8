package app.session.fetch;

import com.garvovel.core.base.SuspendUseCase;
import app.session.cache.SessionRepository;
import common.Helpers;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import dynamite.loader.LogTags;

/**
 * Fetches the next session from the repository's remote source directly, not through loadSessions.
 */
public final class FetchNextSessionUseCase extends SuspendUseCase {
    public final SessionRepository repository;

    public FetchNextSessionUseCase(SessionRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        // The cast rejects any input that is not Unit.
        Unit unit = (Unit) obj;
        Helpers.log("Fetching next session", LogTags.describeClass(this), 2);
        return this.repository.remote.fetchNext(continuation);
    }
}
