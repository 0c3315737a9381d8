package login;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.Instant;

import kotlinx.datetime.Clock;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppPreferences;
import app.prefs.SecureStore;
import app.prefs.SessionStore;

import kotlinx.datetime.TimeZoneKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.garvovel.core.base.SuspendUseCase;

public final class SessionTimestampSaver extends SuspendUseCase<Unit, Unit> {
    public final SessionStore provider;

    public SessionTimestampSaver(SessionStore provider) {
        this.provider = provider;
    }

    @Override
    public Object run(Unit obj, Continuation continuation) {
        Unit it = obj;

        // Takes the current time and stores it under "login_session_timestamp", the same key that
        // SessionTimestampGetter reads. The argument is never read, and the return value is always
        // Unit.
        Instant timeNow = Clock.System.INSTANCE.now();
        LocalDateTime currentTime = TimeZoneKt.toLocalDateTime(timeNow, TimeZone.Companion.currentSystemDefault());
        SessionStore sessionStore = this.provider;
        AppPreferences appPref = (AppPreferences) sessionStore;
        SecureStore preferences = appPref.getPreferences();
        Intrinsics.checkNotNull(preferences);
        preferences.putDate("login_session_timestamp", currentTime);

        return Unit.INSTANCE;
    }
}
