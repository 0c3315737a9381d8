package app.bridge;

import kotlin.coroutines.Continuation;
import app.welterio.WelteRioManager;
import app.welterio.request.AddWelteRioRequest;

import com.garvovel.core.base.SuspendUseCase;

/**
 * Passes an AddWelteRioRequest to the repository's toggle operation; other argument types fail
 * the cast.
 */
public final class AddWelteRioUseCase extends SuspendUseCase {
    public final WelteRioManager repository;

    public AddWelteRioUseCase(WelteRioManager welteRioRepository) {
        this.repository = welteRioRepository;
    }

    @Override // com.garvovel.core.base.SuspendUseCase
    public final Object run(Object obj, Continuation continuation) {
        return this.repository.toggleWelteRio((AddWelteRioRequest) obj, continuation);
    }
}
