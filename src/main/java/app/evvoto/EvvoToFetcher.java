package app.evvoto;

import app.core.Intrinsics;
import app.coroutines.Continuation;
import coroutine.state.SessionRepository;
import dynamite.loader.LogTags;

public final class EvvoToFetcher extends androidx.loader.app.a_2 {
    public final SessionRepository repository;

    public EvvoToFetcher(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    /**
     * The argument must be a Boolean; any other type, or null, fails on the cast or unboxing
     * before the repository is called.
     */
    @Override
    public final Object p(Object obj, Continuation continuation) {
        boolean flag = ((Boolean) obj).booleanValue();
        Intrinsics.log("Fetching user session comparisons", LogTags.tagFor(this), 2);
        return this.repository.fetchComparisons(flag, continuation);
    }
}
