/*
 * Use case that reads the value stored under a key built from the prefix dc_dl_ts_ and the result
 * of the remote config's getIntroductoryBiannualSubscription.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;

import com.garvovel.core.base.SuspendUseCase;

import app.core.AppPreferences;
import app.prefs.SecureStore;
import app.prefs.SessionStore;

import remoteconfig.AppRemoteConfig;

import kotlin.coroutines.Continuation;

public final class DcDeeplinkTimestampGetter extends SuspendUseCase {
    public final SessionStore store;

    public DcDeeplinkTimestampGetter(SessionStore store) {
        this.store = store;
    }

    @Override
    public final Object run(Object params, Continuation continuation) {
        SecureStore secureStore = ((AppPreferences) this.store).getPreferences();
        Intrinsics.checkNotNull(secureStore);
        AppRemoteConfig config = AppRemoteConfig.INSTANCE;
        // The key changes whenever that config value changes, so each value has its own stored
        // entry.
        return secureStore.getValue("dc_dl_ts_" + config.getIntroductoryBiannualSubscription());
    }
}
