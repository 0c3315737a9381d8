/*
 * Reads the stored login session time as a LocalDateTime, under the same key that
 * SessionTimestampSaver writes.
 */
package login;

import app.core.AppPreferences;
import app.prefs.SecureStore;
import app.prefs.SessionStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.datetime.LocalDateTime;
import com.garvovel.core.base.SuspendUseCase;

public final class SessionTimestampGetter extends SuspendUseCase<Unit, LocalDateTime> {
    public final SessionStore provider;

    public SessionTimestampGetter(SessionStore provider) {
        this.provider = provider;
    }

    @Override
    public Object run(Unit obj, Continuation continuation) {
        Unit input = obj;
        SessionStore sessionStore = this.provider;
        // The provider must be an AppPreferences, or this cast throws ClassCastException.
        AppPreferences appPref = (AppPreferences) sessionStore;
        SecureStore preferences = appPref.getPreferences();
        // A null preferences store fails here with a NullPointerException instead of at getDate.
        Intrinsics.checkNotNull(preferences);
        return preferences.getDate("login_session_timestamp");
    }
}
