package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import requests.PreferencesRequest;

/**
 * The pair's first value is a numeric id and its second is a PreferencesRequest; both are
 * forwarded to updatePreferences.
 */
public final class PairedFileAdapter extends SuspendUseCase {

    public final UserRepository delegate;

    public PairedFileAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object run(Object obj, Continuation completion) {
        Pair keyValuePair = (Pair) obj;
        long longValue = ((Number) keyValuePair.getFirst()).longValue();
        PreferencesRequest preferencesRequest = (PreferencesRequest) keyValuePair.getSecond();
        return delegate.updatePreferences(longValue, preferencesRequest, completion);
    }
}
