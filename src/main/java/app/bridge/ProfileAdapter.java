package app.bridge;

import app.usecases.ExecutionCallback;
import app.welterio.WelteRioManager;
import app.welterio.request.CompleteSessionRequest;

import androidx.loader.app.SuspendUseCase;

/**
 * Sends a CompleteSessionRequest straight to the remote source, bypassing repository-level logic.
 */
public final class ProfileAdapter extends SuspendUseCase {
    public final WelteRioManager repository;

    public ProfileAdapter(WelteRioManager repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Object request, ExecutionCallback continuation) {
        return this.repository.remoteSource.completeSession((CompleteSessionRequest) request, continuation);
    }
}
