/*
 * Use case that reads the value stored under show_premium_preference_key, which
 * PremiumPreferenceSetter and PremiumPreferenceResetter write as a LocalDateTime.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;

import com.garvovel.core.base.SuspendUseCase;

import app.core.AppPreferences;
import app.prefs.SecureStore;
import app.prefs.SessionStore;

import kotlin.coroutines.Continuation;

public final class PremiumPreferenceGetter extends SuspendUseCase {
    public final SessionStore store;

    public PremiumPreferenceGetter(SessionStore store) {
        this.store = store;
    }

    @Override
    public final Object run(Object params, Continuation continuation) {
        SecureStore secureStore = ((AppPreferences) this.store).getPreferences();
        // Throws NullPointerException before any read if getPreferences returns null.
        Intrinsics.checkNotNull(secureStore);
        return secureStore.getValue("show_premium_preference_key");
    }
}
