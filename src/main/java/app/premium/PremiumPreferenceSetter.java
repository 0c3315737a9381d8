/*
 * Use case that stores a LocalDateTime given by the caller under show_premium_preference_key,
 * overwriting any earlier value, and returns Unit.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.LocalDateTime;

import com.garvovel.core.base.SuspendUseCase;

import app.core.AppPreferences;
import app.prefs.SecureStore;
import app.prefs.SessionStore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class PremiumPreferenceSetter extends SuspendUseCase {
    public final SessionStore store;

    public PremiumPreferenceSetter(SessionStore store) {
        this.store = store;
    }

    @Override
    public final Object run(Object params, Continuation continuation) {
        // params must be a LocalDateTime or null; other types fail this cast.
        LocalDateTime reminderTime = (LocalDateTime) params;
        SecureStore secureStore = ((AppPreferences) this.store).getPreferences();
        // Throws NullPointerException if getPreferences returns null, so nothing is written.
        Intrinsics.checkNotNull(secureStore);
        secureStore.putValue("show_premium_preference_key", reminderTime);
        return Unit.INSTANCE;
    }
}
