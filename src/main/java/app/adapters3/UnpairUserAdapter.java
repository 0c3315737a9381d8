/*
 * Un-pairs the current user. run ignores its Unit argument, writes a log line tagged after this
 * adapter, then returns whatever the repository's suspending unpairUser yields.
 */
package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;
import com.garvovel.core.domain.model.User;
import kotlin.Unit;
import app.logging.LogTagFactory;
import app.util.LogKt;

public final class UnpairUserAdapter extends SuspendUseCase<Unit, User> {

    public final UserRepository delegate;

    public UnpairUserAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object run(Unit obj, Continuation completion) {
        Unit unit = (Unit) obj;
        // The log line is written before the repository call, so it appears even when unpairUser
        // later fails.
        LogKt.log("Un-pairing user", LogTagFactory.tagOf(this), 2);
        return delegate.unpairUser(completion);
    }
}
