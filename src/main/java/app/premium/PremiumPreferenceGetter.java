package app.premium;

import runtime.Intrinsics;

import androidx.loader.app.a_2;

import app.core.AppPreferences;
import app.prefs.SecureStore;
import app.prefs.SessionStore;

import coroutines.Continuation;

/**
 * Returns the stored value under show_premium_preference_key; the key must match the setter and
 * resetter.
 */
public final class PremiumPreferenceGetter extends a_2 {
    public final SessionStore store;

    public PremiumPreferenceGetter(SessionStore store) {
        this.store = store;
    }

    @Override
    public final Object p(Object params, Continuation continuation) {
        SecureStore secureStore = ((AppPreferences) this.store).getPreferences();
        // Throws if the preferences are not available yet.
        Intrinsics.checkNotNull(secureStore);
        return secureStore.getValue("show_premium_preference_key");
    }
}
