/*
 * Unpacks a pair of a numeric id and a NotificationSettingsRequest. Both go, with the caller's
 * continuation, to the repository's updateNotificationSettings, and its result is returned
 * unchanged.
 */
package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;
import com.garvovel.core.domain.model.User;
import kotlin.Pair;
import app.user.requests.NotificationSettingsRequest;

public final class PairedJobAdapter extends SuspendUseCase<Pair<Long, NotificationSettingsRequest>, User> {

    public final UserRepository delegate;

    public PairedJobAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object run(Pair obj, Continuation completion) {
        Pair keyValuePair = obj;
        // The first element can be any Number and is narrowed by longValue, so a Double 12.9
        // becomes 12. The second element must be a NotificationSettingsRequest or the cast throws
        // ClassCastException.
        long longValue = ((Number) keyValuePair.getFirst()).longValue();
        NotificationSettingsRequest notificationSettingsRequest = (NotificationSettingsRequest) keyValuePair.getSecond();
        return delegate.updateNotificationSettings(longValue, notificationSettingsRequest, completion);
    }
}
