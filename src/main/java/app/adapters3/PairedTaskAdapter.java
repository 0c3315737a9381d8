/*
 * Unpacks a pair of a numeric id and a DailyNotificationsRequest. Both go, with the caller's
 * continuation, to the repository's updateDailyNotifications, and its result is returned unchanged
 * as a User.
 */
package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;
import com.garvovel.core.domain.model.User;
import kotlin.Pair;
import requests.DailyNotificationsRequest;

public final class PairedTaskAdapter extends SuspendUseCase<Pair<Long, DailyNotificationsRequest>, User> {

    public final UserRepository delegate;

    public PairedTaskAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object run(Pair obj, Continuation completion) {
        Pair keyValuePair = obj;
        // The id comes through Number.longValue, so Integer 21 becomes 21L. If the second element
        // is not a DailyNotificationsRequest, the cast below throws ClassCastException.
        long longValue = ((Number) keyValuePair.getFirst()).longValue();
        DailyNotificationsRequest dailyNotificationsRequest = (DailyNotificationsRequest) keyValuePair.getSecond();
        return delegate.updateDailyNotifications(longValue, dailyNotificationsRequest, completion);
    }
}
