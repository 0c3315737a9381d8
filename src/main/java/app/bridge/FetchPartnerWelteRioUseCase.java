/*
 * Fetches partner series through the manager. The untyped argument is cast to Boolean and unboxed,
 * and the flag is passed with the continuation to fetchPartnerSeries, whose return value goes
 * straight back.
 */
package app.bridge;

import kotlin.coroutines.Continuation;
import app.welterio.WelteRioManager;

import com.garvovel.core.base.SuspendUseCase;

/**
 * Unboxes a Boolean flag for fetching partner series; a null argument throws on unboxing.
 */
public final class FetchPartnerWelteRioUseCase extends SuspendUseCase {
    public final WelteRioManager repository;

    public FetchPartnerWelteRioUseCase(WelteRioManager repository) {
        this.repository = repository;
    }

    @Override
    public final Object run(Object arg, Continuation continuation) {
        // An argument that is not a Boolean fails here with a ClassCastException.
        boolean flag = ((Boolean) arg).booleanValue();
        return this.repository.fetchPartnerSeries(flag, continuation);
    }
}
