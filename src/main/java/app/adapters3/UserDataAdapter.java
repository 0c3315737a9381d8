/*
 * Takes no real input (Unit) and returns the remote source's getUserData result for the caller's
 * continuation. The use case is declared with a Boolean result.
 */
package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class UserDataAdapter extends SuspendUseCase<Unit, Boolean> {

    public final UserRepository delegate;

    public UserDataAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object run(Unit obj, Continuation completion) {
        Unit unit = (Unit) obj;
        return delegate.remote.getUserData(completion);
    }
}
