/*
 * Use case that stamps show_premium_preference_key with the current wall-clock date and time, the
 * same key PremiumPreferenceSetter writes with a time the caller chooses.
 */
package app.premium;

import kotlinx.datetime.Instant;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.TimeZone;
import kotlinx.datetime.LocalDateTime;

import kotlinx.datetime.Clock;

import com.garvovel.core.base.SuspendUseCase;

import app.core.AppPreferences;
import kotlinx.datetime.TimeZoneKt;
import app.prefs.SecureStore;
import app.prefs.SessionStore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class PremiumPreferenceResetter extends SuspendUseCase {
    public final SessionStore store;

    public PremiumPreferenceResetter(SessionStore store) {
        this.store = store;
    }

    @Override
    public final Object run(Object params, Continuation continuation) {
        Instant clock = Clock.System.INSTANCE.now();
        // The instant is converted in the device's current default time zone, so the stored
        // LocalDateTime carries no zone and reads back as local time.
        LocalDateTime now = TimeZoneKt.toLocalDateTime(clock, TimeZone.Companion.currentSystemDefault());
        SecureStore secureStore = ((AppPreferences) this.store).getPreferences();
        Intrinsics.checkNotNull(secureStore);
        secureStore.putValue("show_premium_preference_key", now);
        return Unit.INSTANCE;
    }
}
