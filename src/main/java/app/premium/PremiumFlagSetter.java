/*
 * Use case that writes its Boolean params through AppPreferences.setFirstPurchasedTracked and
 * returns Unit.
 */
package app.premium;

import com.garvovel.core.base.SuspendUseCase;

import app.core.AppPreferences;
import app.prefs.SessionStore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class PremiumFlagSetter extends SuspendUseCase {
    public final SessionStore store;

    public PremiumFlagSetter(SessionStore store) {
        this.store = store;
    }

    @Override
    public final Object run(Object params, Continuation continuation) {
        // params must be a Boolean or null; any other type fails this cast.
        Boolean premiumFlag = (Boolean) params;
        // This also requires the store to be an AppPreferences.
        AppPreferences preferences = (AppPreferences) this.store;
        // Index 5 is the delegated premium flag property
        preferences.setFirstPurchasedTracked(premiumFlag);
        return Unit.INSTANCE;
    }
}
