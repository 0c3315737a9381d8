package app.adapters3;

import app.user.repository.UserRepository;
import async.Completion;
import kotlin.Pair;
import requests.DailyNotificationsRequest;

/**
 * The pair's first value is a numeric id and its second is a DailyNotificationsRequest; both go to
 * updateDailyNotifications.
 */
public final class PairedTaskAdapter extends androidx.loader.app.a_2 {

    public final UserRepository delegate;

    public PairedTaskAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object p(Object obj, Completion completion) {
        Pair keyValuePair = (Pair) obj;
        long longValue = ((Number) keyValuePair.first).longValue();
        DailyNotificationsRequest dailyNotificationsRequest = (DailyNotificationsRequest) keyValuePair.second;
        return delegate.updateDailyNotifications(longValue, dailyNotificationsRequest, completion);
    }
}
