/*
 * Turns a pair of a numeric id and a ReminderRequest into one repository updateDailyReminder call.
 * It returns that suspend call's result, which is typed as a User.
 */
package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;
import com.garvovel.core.domain.model.User;
import kotlin.Pair;
import requests.ReminderRequest;

public final class PairedDeviceAdapter extends SuspendUseCase<Pair<Long, ReminderRequest>, User> {

    public final UserRepository delegate;

    public PairedDeviceAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object run(Pair obj, Continuation completion) {
        Pair keyValuePair = obj;
        // Any Number is accepted as the first element and converted with longValue, so Integer 42
        // becomes 42L. If the second element is not a ReminderRequest, the cast below throws
        // ClassCastException.
        long longValue = ((Number) keyValuePair.getFirst()).longValue();
        ReminderRequest reminderRequest = (ReminderRequest) keyValuePair.getSecond();
        return delegate.updateDailyReminder(longValue, reminderRequest, completion);
    }
}
