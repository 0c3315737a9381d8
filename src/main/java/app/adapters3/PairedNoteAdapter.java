/*
 * Splits a pair into a long id and a ProfileUpdateRequest and calls the repository's updateProfile
 * with them. It returns whatever that suspend call yields, declared as a User.
 */
package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;
import com.garvovel.core.domain.model.User;
import kotlin.Pair;
import requests.ProfileUpdateRequest;

public final class PairedNoteAdapter extends SuspendUseCase<Pair<Long, ProfileUpdateRequest>, User> {

    public final UserRepository delegate;

    public PairedNoteAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object run(Pair obj, Continuation completion) {
        Pair keyValuePair = obj;
        // Any Number works as the first element through longValue, so Long 300 stays 300. A second
        // element of the wrong type ends in ClassCastException at the cast below.
        long longValue = ((Number) keyValuePair.getFirst()).longValue();
        ProfileUpdateRequest profileUpdateRequest = (ProfileUpdateRequest) keyValuePair.getSecond();
        return delegate.updateProfile(longValue, profileUpdateRequest, completion);
    }
}
