package app.flags;

import app.prefs.SessionStore;
import app.core.AppPreferences;
import kotlin.coroutines.Continuation;

/**
 * Reads whether the new explore-tab feature has already been shown.
 */
public final class BooleanFlagGetter extends com.garvovel.core.base.SuspendUseCase {
    public final SessionStore settings;

    public BooleanFlagGetter(SessionStore sessionStore) {
        this.settings = sessionStore;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        AppPreferences appPreferences = (AppPreferences) this.settings;
        // Index 6 must name the same property in both the getter and the setter, or each would
        // operate on different metadata.
        // The input argument is ignored; only the stored preference is returned.
        Boolean bool = appPreferences.getHasShownNewExploreTabFeature();
        return bool;
    }
}
