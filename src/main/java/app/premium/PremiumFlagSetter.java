package app.premium;

import androidx.loader.app.a_2;

import app.core.AppPreferences;
import app.prefs.SessionStore;

import lang.Unit;

import coroutines.Continuation;

/**
 * Writes params as the premium flag; params must be a Boolean or the cast throws.
 */
public final class PremiumFlagSetter extends a_2 {
    public final SessionStore store;

    public PremiumFlagSetter(SessionStore store) {
        this.store = store;
    }

    @Override
    public final Object p(Object params, Continuation continuation) {
        Boolean premiumFlag = (Boolean) params;
        AppPreferences preferences = (AppPreferences) this.store;
        // Index 5 is the delegated premium flag property
        preferences.premiumFlagDelegate.setValue(preferences, AppPreferences.properties[5], premiumFlag);
        return Unit.INSTANCE;
    }
}
