package app.premium;

import androidx.loader.app.a_2;

import app.core.AppPreferences;
import app.prefs.SessionStore;

import coroutines.Continuation;

/**
 * Reads the premium flag through the delegated property on AppPreferences; params and continuation
 * are not used.
 */
public final class PremiumFlagGetter extends a_2 {
    public final SessionStore store;

    public PremiumFlagGetter(SessionStore store) {
        this.store = store;
    }

    @Override
    public final Object p(Object params, Continuation continuation) {
        // The cast assumes store is an AppPreferences; any other SessionStore throws
        // ClassCastException.
        AppPreferences preferences = (AppPreferences) this.store;
        // Index 5 is the delegated premium flag property
        Boolean premiumFlag = (Boolean) preferences.premiumFlagDelegate.getValue(preferences, AppPreferences.properties[5]);
        return premiumFlag;
    }
}
