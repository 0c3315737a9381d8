package app.adapters3;

import app.user.repository.UserRepository;
import async.Completion;
import kotlin.Pair;
import requests.ReminderRequest;

/**
 * The pair's first value is a numeric id and its second is a ReminderRequest; both are forwarded
 * to updateDailyReminder.
 */
public final class PairedDeviceAdapter extends androidx.loader.app.a_2 {

    public final UserRepository delegate;

    public PairedDeviceAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object p(Object obj, Completion completion) {
        Pair keyValuePair = (Pair) obj;
        long longValue = ((Number) keyValuePair.first).longValue();
        ReminderRequest reminderRequest = (ReminderRequest) keyValuePair.second;
        return delegate.updateDailyReminder(longValue, reminderRequest, completion);
    }
}
