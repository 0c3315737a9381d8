package app.bridge;

import app.usecases.ExecutionCallback;
import app.welterio.WelteRioManager;

import androidx.loader.app.SuspendUseCase;

/**
 * Unboxes a Boolean flag for the user series list fetch; null throws.
 */
public final class FetchWelteRioUseCase extends SuspendUseCase {
    public final WelteRioManager repository;

    public FetchWelteRioUseCase(WelteRioManager repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Object arg, ExecutionCallback continuation) {
        boolean flag = ((Boolean) arg).booleanValue();
        return this.repository.fetchWelteRioList(flag, continuation);
    }
}
