package app.bridge;

import app.usecases.ExecutionCallback;
import app.welterio.WelteRioManager;

import androidx.loader.app.SuspendUseCase;

/**
 * Unboxes a Boolean flag for fetching partner series; a null argument throws on unboxing.
 */
public final class FlagAdapter extends SuspendUseCase {
    public final WelteRioManager repository;

    public FlagAdapter(WelteRioManager repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Object arg, ExecutionCallback continuation) {
        boolean flag = ((Boolean) arg).booleanValue();
        return this.repository.fetchPartnerSeries(flag, continuation);
    }
}
