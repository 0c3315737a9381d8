package app.adapters3;

import app.user.repository.UserRepository;
import async.Completion;

/**
 * Passes the Boolean argument to getUser, unboxed.
 */
public final class BooleanAdapter extends androidx.loader.app.a_2 {

    public final UserRepository delegate;

    public BooleanAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object p(Object obj, Completion completion) {
        // A null or non-Boolean argument throws here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return delegate.getUser(booleanValue, completion);
    }
}
