/*
 * Marks the new Explore tab feature as shown by writing true to the stored preference each time
 * run is called, ignoring its argument.
 */
package app.flags;

import app.prefs.SessionStore;
import app.core.AppPreferences;
import kotlin.coroutines.Continuation;

public final class BooleanFlagSetter extends com.garvovel.core.base.SuspendUseCase {
    public final SessionStore settings;

    public BooleanFlagSetter(SessionStore sessionStore) {
        this.settings = sessionStore;
    }

    @Override
    public final Object run(Object obj, Continuation continuation) {
        // The cast fails if the injected store is not an AppPreferences.
        AppPreferences appPreferences = (AppPreferences) this.settings;
        appPreferences.setHasShownNewExploreTabFeature(true);
        return kotlin.Unit.INSTANCE;
    }
}
