package app.adapters3;

import com.garvovel.core.base.SuspendUseCase;
import app.user.repository.UserRepository;
import kotlin.coroutines.Continuation;
import com.garvovel.core.domain.model.User;

/**
 * Passes the Boolean argument to getUser, unboxed.
 */
public final class BooleanAdapter extends SuspendUseCase<Boolean, User> {

    public final UserRepository delegate;

    public BooleanAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
        // Called with no argument (fetchUserUseCase()), the use case runs as refresh = false: the
        // argument is fromCache, which the callers pass as !refresh (app/explore/coroutines/FetchUserBlock).
        setParams(Boolean.TRUE);
    }

    @Override
    public final Object run(Boolean obj, Continuation completion) {
        // A null or non-Boolean argument throws here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return delegate.getUser(booleanValue, completion);
    }
}
