package login;

import Te.A_2;
import Te.E_2;
import Te.t_2;

import Vf.e_2;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppPreferences;
import app.prefs.SecureStore;
import app.prefs.SessionStore;

import app.lambdas.o_2;

import jd.y_2;

public final class SessionTimestampSaver extends androidx.loader.app.a_2 {
    public final SessionStore provider;

    public SessionTimestampSaver(SessionStore provider) {
        this.provider = provider;
    }

    @Override
    public Object p(Object obj, ya.a_2 continuation) {
        y_2 it = (y_2) obj;

        // Takes the current time and stores it under "login_session_timestamp", the same key that
        // SessionTimestampGetter reads. The argument is never read, and the return value is always
        // y_2.a.
        t_2 timeNow = e_2.W();
        A_2 currentTime = o_2.d(E_2.Companion, timeNow);
        SessionStore sessionStore = this.provider;
        AppPreferences appPref = (AppPreferences) sessionStore;
        SecureStore preferences = appPref.getPreferences();
        Intrinsics.checkNotNull(preferences);
        preferences.putDate("login_session_timestamp", currentTime);

        return y_2.a;
    }
}
