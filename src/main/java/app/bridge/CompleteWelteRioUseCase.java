/*
 * Completes a session by casting the untyped argument to CompleteSessionRequest and passing it,
 * with the coroutine continuation, to the manager's remoteSource.completeSession. Whatever that
 * call returns, a result or the suspension marker, goes back unchanged.
 */
package app.bridge;

import kotlin.coroutines.Continuation;
import app.welterio.WelteRioManager;
import app.welterio.request.CompleteSessionRequest;

import com.garvovel.core.base.SuspendUseCase;

/**
 * Sends a CompleteSessionRequest straight to the remote source, bypassing repository-level logic.
 */
public final class CompleteWelteRioUseCase extends SuspendUseCase {
    public final WelteRioManager repository;

    public CompleteWelteRioUseCase(WelteRioManager repository) {
        this.repository = repository;
    }

    @Override
    public final Object run(Object request, Continuation continuation) {
        return this.repository.remoteSource.completeSession((CompleteSessionRequest) request, continuation);
    }
}
