/*
 * Feeds a pair of a numeric id and a UserDetailsRequest to the repository's updateUserDetails and
 * returns its suspend result, typed as User.
 */
package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;
import com.garvovel.core.domain.model.User;
import kotlin.Pair;
import app.user.requests.UserDetailsRequest;

public final class PairedPlanAdapter extends SuspendUseCase<Pair<Long, UserDetailsRequest>, User> {

    public final UserRepository delegate;

    public PairedPlanAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object run(Pair obj, Continuation completion) {
        Pair keyValuePair = obj;
        // longValue accepts an Integer, a Long or any other Number for the id, so Integer 5
        // becomes 5L. The second element must be a UserDetailsRequest or the cast throws
        // ClassCastException.
        long longValue = ((Number) keyValuePair.getFirst()).longValue();
        UserDetailsRequest userDetailsRequest = (UserDetailsRequest) keyValuePair.getSecond();
        return delegate.updateUserDetails(longValue, userDetailsRequest, completion);
    }
}
