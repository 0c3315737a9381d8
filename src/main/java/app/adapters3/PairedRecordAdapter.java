/*
 * Takes a pair holding an id and an AccountSettingsRequest and forwards them, with the caller's
 * continuation, to the repository's updateAccountSettings. That result is returned as the User
 * output.
 */
package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;
import com.garvovel.core.domain.model.User;
import kotlin.Pair;
import requests.AccountSettingsRequest;

public final class PairedRecordAdapter extends SuspendUseCase<Pair<Long, AccountSettingsRequest>, User> {

    public final UserRepository delegate;

    public PairedRecordAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object run(Pair obj, Continuation completion) {
        Pair keyValuePair = obj;
        // The id is read through Number.longValue, so Integer 9 becomes 9L. A second element of
        // any other type throws ClassCastException at the next cast.
        long longValue = ((Number) keyValuePair.getFirst()).longValue();
        AccountSettingsRequest accountSettingsRequest = (AccountSettingsRequest) keyValuePair.getSecond();
        return delegate.updateAccountSettings(longValue, accountSettingsRequest, completion);
    }
}
