package app.adapters3;

import app.auth2.ChangePasswordRequest;
import app.user.repository.UserRepository;
import async.Completion;

/**
 * Adapts a ChangePasswordRequest argument to the repository's remote changePassword call.
 */
public final class ChannelMessageAdapter extends androidx.loader.app.a_2 {

    public final UserRepository delegate;

    public ChannelMessageAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object p(Object obj, Completion completion) {
        // The argument must be a ChangePasswordRequest or the cast throws.
        ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest) obj;
        return delegate.remote.changePassword(changePasswordRequest, completion);
    }
}
