package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;
import requests.ConfigRequest;

/**
 * Sends a ConfigRequest to the repository's remote updateConfig call.
 */
public final class ConfigAdapter extends SuspendUseCase {

    public final UserRepository delegate;

    public ConfigAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object run(Object obj, Continuation completion) {
        ConfigRequest request = (ConfigRequest) obj;
        return delegate.remote.updateConfig(request, completion);
    }
}
