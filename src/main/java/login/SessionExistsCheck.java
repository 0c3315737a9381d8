package login;

import app.core.AppPreferences;
import app.prefs.SessionStore;

import jd.y_2;

public final class SessionExistsCheck extends androidx.loader.app.a_2 {
    public final SessionStore provider;

    public SessionExistsCheck(SessionStore provider) {
        this.provider = provider;
    }

    /**
     * The cast requires the provider to be an AppPreferences. The result is true only when
     * He.k_2.I0 returns false for the stored token.
     */
    @Override
    public Object p(Object obj, ya.a_2 continuation) {
        boolean hasToken;
        y_2 it = (y_2) obj;
        SessionStore sessionStore = this.provider;
        AppPreferences appPref = (AppPreferences) sessionStore;
        String sessionToken = appPref.getAuthToken2();

        if (!He.k_2.I0(sessionToken)) {
            hasToken = true;
        } else {
            hasToken = false;
        }
        return hasToken;
    }
}
