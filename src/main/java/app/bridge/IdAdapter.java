/*
 * Unwraps the argument as a Number, narrows it to a long id, and hands that id to the repository's
 * remove operation with the continuation.
 */
package app.bridge;

import kotlin.coroutines.Continuation;
import app.welterio.WelteRioManager;

import com.garvovel.core.base.SuspendUseCase;

public final class IdAdapter extends SuspendUseCase {
    public final WelteRioManager repository;

    public IdAdapter(WelteRioManager repository) {
        this.repository = repository;
    }

    @Override
    public final Object run(Object arg, Continuation continuation) {
        long id = ((Number) arg).longValue();
        return this.repository.removeWelteRio(id, continuation);
    }
}
