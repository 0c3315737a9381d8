package app.evvoto;

import com.garvovel.core.base.SuspendUseCase;
import app.core.Intrinsics;
import kotlin.coroutines.Continuation;
import coroutine.state.SessionRepository;
import app.logging.LogTagFactory;

public final class EvvoToFetcher extends SuspendUseCase {
    public final SessionRepository repository;

    public EvvoToFetcher(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }

    /**
     * The argument must be a Boolean; any other type, or null, fails on the cast or unboxing
     * before the repository is called.
     */
    @Override
    public final Object run(Object obj, Continuation continuation) {
        boolean flag = ((Boolean) obj).booleanValue();
        Intrinsics.log("Fetching user session comparisons", LogTagFactory.tagOf(this), 2);
        return this.repository.fetchComparisons(flag, continuation);
    }
}
