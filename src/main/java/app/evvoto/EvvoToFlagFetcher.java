package app.evvoto;

import app.core.Intrinsics;
import app.coroutines.Continuation;
import coroutine.state.SessionRepository;
import dynamite.loader.LogTags;

public final class EvvoToFlagFetcher extends androidx.loader.app.a_2 {
    public final SessionRepository repository;

    public EvvoToFlagFetcher(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    /**
     * The input must be a Boolean; the log text is the same as in the comparisons fetcher even
     * though this fetches the flags.
     */
    @Override
    public final Object p(Object obj, Continuation continuation) {
        boolean flag = ((Boolean) obj).booleanValue();
        Intrinsics.log("Fetching user session comparisons", LogTags.tagFor(this), 2);
        return this.repository.fetchComparisonFlags(flag, continuation);
    }
}
