package app.flags;

import app.prefs.SessionStore;
import app.core.AppPreferences;
import app.reflect.CryptoTag;

/**
 * Reads whether the new explore-tab feature has already been shown.
 */
public final class BooleanFlagGetter extends androidx.loader.app.a_2 {
    public final SessionStore settings;

    public BooleanFlagGetter(SessionStore sessionStore) {
        this.settings = sessionStore;
    }

    @Override
    public final Object p(Object obj, ya.a_2 continuation) {
        AppPreferences appPreferences = (AppPreferences) this.settings;
        // Index 6 must name the same property in both the getter and the setter, or each would
        // operate on different metadata.
        CryptoTag cryptoTag = AppPreferences.delegatedProperties[6];
        // The input argument is ignored; only the stored preference is returned.
        Boolean bool = (Boolean) appPreferences.hasShownNewExploreTabFeature.getValue(appPreferences, cryptoTag);
        return bool;
    }
}
