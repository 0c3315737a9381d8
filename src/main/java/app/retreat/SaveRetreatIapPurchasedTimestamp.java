package app.retreat;

import com.garvovel.core.base.SuspendUseCase;

import app.core.AppPreferences;

import dates.DateUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.lambdas.StringResources;

import app.prefs.SecureStore;
import app.prefs.SessionStore;

import time.DateTimeFactory;
import time.ReminderTime;

/**
 * Records the current time as the retreat purchase timestamp; the request is ignored.
 */
public final class SaveRetreatIapPurchasedTimestamp extends SuspendUseCase {
    public final SessionStore dataStoreProvider;

    public SaveRetreatIapPurchasedTimestamp(SessionStore sessionStore) {
        this.dataStoreProvider = sessionStore;
    }

    @Override
    public final Object run(Object request, Continuation continuation) {
        // Uses the time of this call, so repeated calls keep only the latest.
        ReminderTime createTypeOf = StringResources.createTypeOf(DateTimeFactory.Companion, DateUtils.now());
        SecureStore preferences = ((AppPreferences) this.dataStoreProvider).getPreferences();
        Intrinsics.checkNotNull(preferences);
        // The key must stay in step with RetreatIapPurchasedTimestampQuery.
        preferences.putDate("retreat_iap_purchased_timestamp", createTypeOf);
        return Unit.INSTANCE;
    }
}
