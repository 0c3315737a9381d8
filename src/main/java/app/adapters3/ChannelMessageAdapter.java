/*
 * Wraps a password change as a suspend use case. run takes the ChangePasswordRequest and hands it,
 * with the caller's continuation, to the repository's remote changePassword.
 */
package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.auth2.ChangePasswordRequest;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;

public final class ChannelMessageAdapter extends SuspendUseCase<ChangePasswordRequest, Boolean> {

    public final UserRepository delegate;

    public ChannelMessageAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object run(ChangePasswordRequest obj, Continuation completion) {
        ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest) obj;
        // This calls the repository's remote field directly instead of a UserRepository method,
        // and returns the result unchanged.
        return delegate.remote.changePassword(changePasswordRequest, completion);
    }
}
