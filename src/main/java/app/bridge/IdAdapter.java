package app.bridge;

import app.usecases.ExecutionCallback;
import app.welterio.WelteRioManager;

import androidx.loader.app.SuspendUseCase;

/**
 * Takes any Number as the series id, truncated to long, and removes that series.
 */
public final class IdAdapter extends SuspendUseCase {
    public final WelteRioManager repository;

    public IdAdapter(WelteRioManager repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Object arg, ExecutionCallback continuation) {
        long id = ((Number) arg).longValue();
        return this.repository.removeWelteRio(id, continuation);
    }
}
