/*
 * Suspend use case that reads the date stored under the retreat IAP purchase key in the session's
 * secure preferences and returns it. The request and continuation are not used, so the call
 * finishes without suspending.
 */
package app.retreat;

import com.garvovel.core.base.SuspendUseCase;

import app.core.AppPreferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.SecureStore;
import app.prefs.SessionStore;

public final class RetreatIapPurchasedTimestampQuery extends SuspendUseCase {
    public final SessionStore dataStoreProvider;

    public RetreatIapPurchasedTimestampQuery(SessionStore sessionStore) {
        this.dataStoreProvider = sessionStore;
    }

    @Override
    public final Object run(Object request, Continuation continuation) {
        SecureStore preferences = ((AppPreferences) this.dataStoreProvider).getPreferences();
        // Throws NullPointerException when getPreferences returns null.
        Intrinsics.checkNotNull(preferences);
        return preferences.getDate("retreat_iap_purchased_timestamp");
    }
}
