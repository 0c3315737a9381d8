/*
 * Suspend lambda that edits a Preferences object for one key. It stores value when that is
 * non-null, removes the key when it is null, then hands the edited preferences to
 * ConfigStore.applyPreferences. create copies key, store and value into a fresh instance bound to
 * the given preferences, and invoke runs it at once.
 */
package sessionconfig;

import datastore.Key;
import datastore.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import runtime.KotlinRuntime;

public final class RemovePreferenceKey extends SuspendLambda implements Function2 {
    public final Key key;
    public Object preferences;
    public final ConfigStore store;
    public final Object value;

    public RemovePreferenceKey(Key key, ConfigStore store, Object value, Continuation c) {
        super(2, c);
        this.value = value;
        this.key = key;
        this.store = store;
    }

    @Override
    public Continuation create(Object preferences, Continuation c) {
        RemovePreferenceKey remove = new RemovePreferenceKey(key, store, value, c);
        remove.preferences = preferences;
        return remove;
    }

    @Override
    public Object invoke(Object preferences, Object c) {
        RemovePreferenceKey self = (RemovePreferenceKey) create((Preferences) preferences, (Continuation) c);
        Unit result = Unit.INSTANCE;
        self.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object unused) {
        Preferences preferences;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result is a failure; otherwise the body runs straight through
        // with no suspension point.
        ResultChecks.throwOnFailure(unused);
        preferences = (Preferences) this.preferences;
        Preferences prefs = (Preferences) preferences;
        Key key = (Key) this.key;
        Object value = this.value;
        if (value != null) {
            prefs.set(key, value);
        } else {
            prefs.getClass();
            KotlinRuntime.checkNotNullParameter("key", key);
            // Removal checks that the preferences are still mutable before touching map directly.
            prefs.checkMutable();
            prefs.map.remove(key);
        }
        ConfigStore.applyPreferences(store, (Preferences)prefs);
        return Unit.INSTANCE;
    }
}
