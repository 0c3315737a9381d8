package app.adapters3;

import app.user.repository.UserRepository;
import async.Completion;
import kotlin.Pair;
import requests.NotificationSettingsRequest;

/**
 * The pair's first value is a numeric id and its second is a NotificationSettingsRequest; both are
 * forwarded to updateNotificationSettings.
 */
public final class PairedJobAdapter extends androidx.loader.app.a_2 {

    public final UserRepository delegate;

    public PairedJobAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object p(Object obj, Completion completion) {
        Pair keyValuePair = (Pair) obj;
        long longValue = ((Number) keyValuePair.first).longValue();
        NotificationSettingsRequest notificationSettingsRequest = (NotificationSettingsRequest) keyValuePair.second;
        return delegate.updateNotificationSettings(longValue, notificationSettingsRequest, completion);
    }
}
