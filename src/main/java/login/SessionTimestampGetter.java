package login;

import app.core.AppPreferences;
import app.prefs.SecureStore;
import app.prefs.SessionStore;

import kotlin.jvm.internal.Intrinsics;

import jd.y_2;

public final class SessionTimestampGetter extends androidx.loader.app.a_2 {
    public final SessionStore provider;

    public SessionTimestampGetter(SessionStore provider) {
        this.provider = provider;
    }

    /**
     * Reads the date stored under "login_session_timestamp", which has to match the key that
     * SessionTimestampSaver writes. The provider must be an AppPreferences, or the cast throws
     * ClassCastException.
     */
    @Override
    public Object p(Object obj, ya.a_2 continuation) {
        y_2 input = (y_2) obj;
        SessionStore sessionStore = this.provider;
        AppPreferences appPref = (AppPreferences) sessionStore;
        SecureStore preferences = appPref.getPreferences();
        Intrinsics.checkNotNull(preferences);
        return preferences.getDate("login_session_timestamp");
    }
}
