package app.flags;

import app.prefs.SessionStore;
import app.core.AppPreferences;
import app.reflect.CryptoTag;

/**
 * Marks the new explore-tab feature as shown; it only ever writes true, so the flag cannot be
 * reset here.
 */
public final class BooleanFlagSetter extends androidx.loader.app.a_2 {
    public final SessionStore settings;

    public BooleanFlagSetter(SessionStore sessionStore) {
        this.settings = sessionStore;
    }

    @Override
    public final Object p(Object obj, ya.a_2 continuation) {
        AppPreferences appPreferences = (AppPreferences) this.settings;
        CryptoTag cryptoTag = AppPreferences.delegatedProperties[6];
        appPreferences.hasShownNewExploreTabFeature.setValue(appPreferences, cryptoTag, Boolean.TRUE);
        // The returned value is a fixed result, because the write produces nothing to pass back.
        return jd.y_2.a;
    }
}
