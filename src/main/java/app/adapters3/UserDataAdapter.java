package app.adapters3;

import app.user.repository.UserRepository;
import async.Completion;
import kotlin.Unit;

/**
 * Fetches user data through the remote source. The Unit argument carries no data.
 */
public final class UserDataAdapter extends androidx.loader.app.a_2 {

    public final UserRepository delegate;

    public UserDataAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object p(Object obj, Completion completion) {
        Unit unit = (Unit) obj;
        return delegate.remote.getUserData(completion);
    }
}
