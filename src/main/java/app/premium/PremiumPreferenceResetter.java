package app.premium;

import runtime.Intrinsics;

import datetime.Clock;
import datetime.DateTimeFactory;
import datetime.ReminderTime;

import timeutil.DateUtils;

import androidx.loader.app.a_2;

import app.core.AppPreferences;
import app.lambdas.StringResources;
import app.prefs.SecureStore;
import app.prefs.SessionStore;

import lang.Unit;

import coroutines.Continuation;

/**
 * Overwrites show_premium_preference_key with the current time from the shared clock, ignoring
 * params.
 */
public final class PremiumPreferenceResetter extends a_2 {
    public final SessionStore store;

    public PremiumPreferenceResetter(SessionStore store) {
        this.store = store;
    }

    @Override
    public final Object p(Object params, Continuation continuation) {
        // Taking the clock from DateUtils lets the clock be replaced in one place rather than read
        // directly here.
        Clock clock = DateUtils.getClock();
        ReminderTime now = StringResources.createReminderTime(DateTimeFactory.Companion, clock);
        SecureStore secureStore = ((AppPreferences) this.store).getPreferences();
        Intrinsics.checkNotNull(secureStore);
        // Uses the same key as the getter and setter, so this replaces any previously stored time.
        secureStore.putValue("show_premium_preference_key", now);
        return Unit.INSTANCE;
    }
}
