package app.adapters3;

import app.user.repository.UserRepository;
import async.Completion;
import kotlin.Unit;
import dynamite.loader.LogTags;
import util.AppUtils;

/**
 * Handles un-pairing by logging it and then calling syncUser. The Unit argument is ignored.
 */
public final class UnpairUserAdapter extends androidx.loader.app.a_2 {

    public final UserRepository delegate;

    public UnpairUserAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object p(Object obj, Completion completion) {
        Unit unit = (Unit) obj;
        AppUtils.log("Un-pairing user", LogTags.tagOf(this), 2);
        return delegate.syncUser(completion);
    }
}
