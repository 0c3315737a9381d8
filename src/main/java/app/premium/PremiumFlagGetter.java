/*
 * Use case that returns the Boolean from AppPreferences.getFirstPurchasedTracked, ignoring params
 * and returning without suspending.
 */
package app.premium;

import com.garvovel.core.base.SuspendUseCase;

import app.core.AppPreferences;
import app.prefs.SessionStore;

import kotlin.coroutines.Continuation;

public final class PremiumFlagGetter extends SuspendUseCase {
    public final SessionStore store;

    public PremiumFlagGetter(SessionStore store) {
        this.store = store;
    }

    @Override
    public final Object run(Object params, Continuation continuation) {
        // The store must be an AppPreferences, or this cast throws ClassCastException.
        AppPreferences preferences = (AppPreferences) this.store;
        // Index 5 is the delegated premium flag property
        Boolean premiumFlag = preferences.getFirstPurchasedTracked();
        return premiumFlag;
    }
}
