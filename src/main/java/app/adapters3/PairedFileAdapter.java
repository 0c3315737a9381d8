package app.adapters3;

import app.user.repository.UserRepository;
import async.Completion;
import kotlin.Pair;
import requests.PreferencesRequest;

/**
 * The pair's first value is a numeric id and its second is a PreferencesRequest; both are
 * forwarded to updatePreferences.
 */
public final class PairedFileAdapter extends androidx.loader.app.a_2 {

    public final UserRepository delegate;

    public PairedFileAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object p(Object obj, Completion completion) {
        Pair keyValuePair = (Pair) obj;
        long longValue = ((Number) keyValuePair.first).longValue();
        PreferencesRequest preferencesRequest = (PreferencesRequest) keyValuePair.second;
        return delegate.updatePreferences(longValue, preferencesRequest, completion);
    }
}
