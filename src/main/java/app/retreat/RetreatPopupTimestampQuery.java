/*
 * Suspend use case that returns the date stored under the retreat popup key in the session's
 * secure preferences. It ignores the request and continuation and finishes without suspending.
 */
package app.retreat;

import com.garvovel.core.base.SuspendUseCase;

import app.core.AppPreferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.SecureStore;
import app.prefs.SessionStore;

public final class RetreatPopupTimestampQuery extends SuspendUseCase {
    public final SessionStore dataStoreProvider;

    public RetreatPopupTimestampQuery(SessionStore sessionStore) {
        this.dataStoreProvider = sessionStore;
    }

    @Override
    public final Object run(Object request, Continuation continuation) {
        SecureStore preferences = ((AppPreferences) this.dataStoreProvider).getPreferences();
        // Throws NullPointerException when getPreferences returns null.
        Intrinsics.checkNotNull(preferences);
        return preferences.getDate("retreat_popup_timestamp");
    }
}
