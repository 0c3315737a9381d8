package app.evvoto;

import app.core.Intrinsics;
import app.coroutines.Continuation;
import app.data.MiscUtils;
import coroutine.state.SessionRepository;
import dynamite.loader.LogTags;

public final class SessionStartMarker extends androidx.loader.app.a_2 {
    public final SessionRepository repository;

    public SessionStartMarker(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    /**
     * The id is logged through the repository's tag, not this class's, and the call then goes
     * straight to the data source.
     */
    @Override
    public final Object p(Object obj, Continuation continuation) {
        long id = ((Number) obj).longValue();
        SessionRepository sessionRepository = this.repository;
        // Throws NullPointerException before any logging if the repository field is null.
        sessionRepository.getClass();
        Intrinsics.log(MiscUtils.concatWithLong("Marking user session [", id, "] as started"), LogTags.tagFor(sessionRepository), 2);
        return sessionRepository.sessionDataSource.markStarted(id, continuation);
    }
}
