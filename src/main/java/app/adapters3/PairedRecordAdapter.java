package app.adapters3;

import app.user.repository.UserRepository;
import async.Completion;
import kotlin.Pair;
import requests.AccountSettingsRequest;

/**
 * The pair's first value is a numeric id and its second is an AccountSettingsRequest; both go to
 * updateAccountSettings.
 */
public final class PairedRecordAdapter extends androidx.loader.app.a_2 {

    public final UserRepository delegate;

    public PairedRecordAdapter(UserRepository userRepository) {
        this.delegate = userRepository;
    }

    @Override
    public final Object p(Object obj, Completion completion) {
        Pair keyValuePair = (Pair) obj;
        long longValue = ((Number) keyValuePair.first).longValue();
        AccountSettingsRequest accountSettingsRequest = (AccountSettingsRequest) keyValuePair.second;
        return delegate.updateAccountSettings(longValue, accountSettingsRequest, completion);
    }
}
