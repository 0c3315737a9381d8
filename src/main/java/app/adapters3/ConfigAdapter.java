/*
 * Wraps a config update as a suspend use case. run passes the SubscriptionCodeRequest and the
 * caller's continuation to the repository's remote updateConfig and returns its result unchanged.
 */
package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;
import requests.SubscriptionCodeRequest;

public final class ConfigAdapter extends SuspendUseCase<SubscriptionCodeRequest, Boolean> {

    public final UserRepository delegate;

    public ConfigAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object run(SubscriptionCodeRequest obj, Continuation completion) {
        SubscriptionCodeRequest request = obj;
        return delegate.remote.updateConfig(request, completion);
    }
}
