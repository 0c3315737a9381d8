package app.adapters3;

import app.user.repository.UserRepository;
import async.Completion;
import kotlin.Pair;
import requests.TimezoneRequest;

/**
 * The pair's first value is a numeric id and its second is a TimezoneRequest; both go to
 * updateTimezone.
 */
public final class PairedResourceAdapter extends androidx.loader.app.a_2 {

    public final UserRepository delegate;

    public PairedResourceAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object p(Object obj, Completion completion) {
        Pair keyValuePair = (Pair) obj;
        // Accepts any Number and widens it to long.
        long longValue = ((Number) keyValuePair.first).longValue();
        TimezoneRequest timezoneRequest = (TimezoneRequest) keyValuePair.second;
        return delegate.updateTimezone(longValue, timezoneRequest, completion);
    }
}
