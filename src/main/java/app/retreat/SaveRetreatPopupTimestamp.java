/*
 * Suspend use case that stores the current wall-clock time under the retreat popup key in the
 * secure preferences; the matching query class reads the same key. It ignores the request and
 * returns Unit without suspending.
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

public final class SaveRetreatPopupTimestamp extends SuspendUseCase {
    public final SessionStore dataStoreProvider;

    public SaveRetreatPopupTimestamp(SessionStore sessionStore) {
        this.dataStoreProvider = sessionStore;
    }

    @Override
    public final Object run(Object request, Continuation continuation) {
        // The instant is turned into a zone-less LocalDateTime in the device's current default
        // zone, so a later zone change does not shift the stored value.
        LocalDateTime createTypeOf = TimeZoneKt.toLocalDateTime(Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault());
        SecureStore preferences = ((AppPreferences) this.dataStoreProvider).getPreferences();
        // Fails with NullPointerException before writing if getPreferences returns null.
        Intrinsics.checkNotNull(preferences);
        preferences.putDate("retreat_popup_timestamp", createTypeOf);
        return Unit.INSTANCE;
    }
}
