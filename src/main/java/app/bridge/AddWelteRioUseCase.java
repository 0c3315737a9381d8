package app.bridge;

import app.usecases.ExecutionCallback;
import app.welterio.WelteRioManager;
import app.welterio.request.AddWelteRioRequest;

import androidx.loader.app.SuspendUseCase;

/**
 * Passes an AddWelteRioRequest to the repository's toggle operation; other argument types fail
 * the cast.
 */
public final class AddWelteRioUseCase extends SuspendUseCase {
    public final WelteRioManager repository;

    public AddWelteRioUseCase(WelteRioManager welteRioRepository) {
        this.repository = welteRioRepository;
    }

    @Override // androidx.loader.app.SuspendUseCase
    public final Object execute(Object obj, ExecutionCallback continuation) {
        return this.repository.toggleWelteRio((AddWelteRioRequest) obj, continuation);
    }
}
