package login;

import app.core.AppPreferences;
import app.prefs.SessionStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import com.garvovel.core.base.SuspendUseCase;

public final class SessionExistsCheck extends SuspendUseCase<Unit, Boolean> {
    public final SessionStore provider;

    public SessionExistsCheck(SessionStore provider) {
        this.provider = provider;
    }

    /**
     * The cast requires the provider to be an AppPreferences. The result is true only when
     * StringsKt.isBlank returns false for the stored token.
     */
    @Override
    public Object run(Unit obj, Continuation continuation) {
        boolean hasToken;
        Unit it = obj;
        SessionStore sessionStore = this.provider;
        AppPreferences appPref = (AppPreferences) sessionStore;
        String sessionToken = appPref.getAuthToken2();

        if (!StringsKt.isBlank(sessionToken)) {
            hasToken = true;
        } else {
            hasToken = false;
        }
        return hasToken;
    }
}
