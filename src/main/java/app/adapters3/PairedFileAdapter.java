/*
 * Adapts a pair of a numeric id and a PreferencesRequest into one repository updatePreferences
 * call and hands back its suspend result, typed as User.
 */
package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;
import com.garvovel.core.domain.model.User;
import kotlin.Pair;
import requests.PreferencesRequest;

public final class PairedFileAdapter extends SuspendUseCase<Pair<Long, PreferencesRequest>, User> {

    public final UserRepository delegate;

    public PairedFileAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object run(Pair obj, Continuation completion) {
        Pair keyValuePair = obj;
        // The id may be any Number and is converted with longValue, so Integer 7 becomes 7L. A
        // second element that is not a PreferencesRequest fails the cast with ClassCastException.
        long longValue = ((Number) keyValuePair.getFirst()).longValue();
        PreferencesRequest preferencesRequest = (PreferencesRequest) keyValuePair.getSecond();
        return delegate.updatePreferences(longValue, preferencesRequest, completion);
    }
}
