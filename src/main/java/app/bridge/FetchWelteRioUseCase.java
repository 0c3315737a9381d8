package app.bridge;

import kotlin.coroutines.Continuation;
import app.welterio.WelteRioManager;

import com.garvovel.core.base.SuspendUseCase;

/**
 * Unboxes a Boolean flag for the user series list fetch; null throws.
 */
public final class FetchWelteRioUseCase extends SuspendUseCase {
    public final WelteRioManager repository;

    public FetchWelteRioUseCase(WelteRioManager repository) {
        this.repository = repository;
        // Called without parameters (the home screen's `useCase()`), it fetches without forcing a refresh.
        setParams(Boolean.FALSE);
    }

    @Override
    public final Object run(Object arg, Continuation continuation) {
        boolean flag = ((Boolean) arg).booleanValue();
        return this.repository.fetchWelteRioList(flag, continuation);
    }
}
