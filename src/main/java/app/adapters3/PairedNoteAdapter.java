package app.adapters3;

import app.user.repository.UserRepository;
import async.Completion;
import kotlin.Pair;
import requests.ProfileUpdateRequest;

/**
 * The pair's first value is a numeric id and its second is a ProfileUpdateRequest; both are
 * forwarded to updateProfile.
 */
public final class PairedNoteAdapter extends androidx.loader.app.a_2 {

    public final UserRepository delegate;

    public PairedNoteAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object p(Object obj, Completion completion) {
        Pair keyValuePair = (Pair) obj;
        long longValue = ((Number) keyValuePair.first).longValue();
        ProfileUpdateRequest profileUpdateRequest = (ProfileUpdateRequest) keyValuePair.second;
        return delegate.updateProfile(longValue, profileUpdateRequest, completion);
    }
}
