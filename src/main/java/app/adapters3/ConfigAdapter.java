package app.adapters3;

import app.user.repository.UserRepository;
import async.Completion;
import requests.ConfigRequest;

/**
 * Sends a ConfigRequest to the repository's remote updateConfig call.
 */
public final class ConfigAdapter extends androidx.loader.app.a_2 {

    public final UserRepository delegate;

    public ConfigAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object p(Object obj, Completion completion) {
        ConfigRequest request = (ConfigRequest) obj;
        return delegate.remote.updateConfig(request, completion);
    }
}
