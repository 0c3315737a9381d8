/*
 * Suspend use case that records the current wall-clock time under the retreat IAP purchase key in
 * the secure preferences. It pairs with the query class that reads the same key. The request is
 * ignored, and the call returns Unit without suspending.
 */
package app.retreat;

import com.garvovel.core.base.SuspendUseCase;

import app.core.AppPreferences;

import kotlinx.datetime.Clock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.TimeZoneKt;

import app.prefs.SecureStore;
import app.prefs.SessionStore;

import kotlinx.datetime.TimeZone;
import kotlinx.datetime.LocalDateTime;

public final class SaveRetreatIapPurchasedTimestamp extends SuspendUseCase {
    public final SessionStore dataStoreProvider;

    public SaveRetreatIapPurchasedTimestamp(SessionStore sessionStore) {
        this.dataStoreProvider = sessionStore;
    }

    @Override
    public final Object run(Object request, Continuation continuation) {
        // The instant is converted to a LocalDateTime in the device's current default zone, so the
        // stored value carries no offset and reads back as local time even if the zone later
        // changes.
        LocalDateTime createTypeOf = TimeZoneKt.toLocalDateTime(Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault());
        SecureStore preferences = ((AppPreferences) this.dataStoreProvider).getPreferences();
        // Fails with NullPointerException before anything is written if getPreferences returns
        // null.
        Intrinsics.checkNotNull(preferences);
        preferences.putDate("retreat_iap_purchased_timestamp", createTypeOf);
        return Unit.INSTANCE;
    }
}
