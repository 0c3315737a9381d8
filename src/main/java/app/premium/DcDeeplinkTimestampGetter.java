package app.premium;

import runtime.Intrinsics;

import androidx.loader.app.a_2;

import app.core.AppPreferences;
import app.prefs.SecureStore;
import app.prefs.SessionStore;

import remoteconfig.AppRemoteConfig;

import coroutines.Continuation;

/**
 * Reads a timestamp whose key is the prefix dc_dl_ts_ followed by a remote-config value, so
 * changing that config changes which entry is read.
 */
public final class DcDeeplinkTimestampGetter extends a_2 {
    public final SessionStore store;

    public DcDeeplinkTimestampGetter(SessionStore store) {
        this.store = store;
    }

    @Override
    public final Object p(Object params, Continuation continuation) {
        SecureStore secureStore = ((AppPreferences) this.store).getPreferences();
        // Throws if the preferences are not available yet.
        Intrinsics.checkNotNull(secureStore);
        AppRemoteConfig config = AppRemoteConfig.INSTANCE;
        return secureStore.getValue("dc_dl_ts_" + (String) AppRemoteConfig.introductoryBiannualSubscription.readValue(config, AppRemoteConfig.properties[12]));
    }
}
