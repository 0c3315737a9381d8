/*
 * Forwards a pair of a numeric id and a TimezoneRequest to the repository's updateTimezone and
 * returns its suspend result, declared as a User.
 */
package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;
import com.garvovel.core.domain.model.User;
import kotlin.Pair;
import requests.TimezoneRequest;

public final class PairedResourceAdapter extends SuspendUseCase<Pair<Long, TimezoneRequest>, User> {

    public final UserRepository delegate;

    public PairedResourceAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object run(Pair obj, Continuation completion) {
        Pair keyValuePair = obj;
        // Any Number is accepted as the id and converted by longValue, so Short 3 becomes 3L. A
        // second element that is not a TimezoneRequest fails the cast below with
        // ClassCastException.
        long longValue = ((Number) keyValuePair.getFirst()).longValue();
        TimezoneRequest timezoneRequest = (TimezoneRequest) keyValuePair.getSecond();
        return delegate.updateTimezone(longValue, timezoneRequest, completion);
    }
}
