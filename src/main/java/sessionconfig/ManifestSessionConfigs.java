/*
 * Reads session settings from the application's manifest metadata, loaded once in the constructor
 * and kept in metaData. Each getter returns null when its key is absent, so callers can tell a
 * missing setting from a false or zero one. refresh returns Unit at once because the values are
 * fixed after construction.
 */
package sessionconfig;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;

/**
 * Exposes application manifest metadata under the {@link #metaData} property.
 */
public final class ManifestSessionConfigs implements SessionConfigSource {

    public final Bundle metaData;

    public ManifestSessionConfigs(Context context) {
        Bundle metaData;
        try {
            // Lookup failures such as PackageManager.NameNotFoundException are rethrown unchanged
            // through sneakyThrow, without wrapping.
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        // Missing metadata becomes Bundle.EMPTY, so every getter can call containsKey without a
        // null check.
        this.metaData = metaData == null ? Bundle.EMPTY : metaData;
    }

    @Override
    public Boolean getSessionEnabled() {
        // getBoolean alone would give false for a missing key, hence the containsKey check.
        return metaData.containsKey("firebase_sessions_enabled") ? metaData.getBoolean("firebase_sessions_enabled") : null;
    }

    @Override
    public Double getSamplingRate() {
        return metaData.containsKey("firebase_sessions_sampling_rate")
                ? metaData.getDouble( "firebase_sessions_sampling_rate") : null;
    }

    @Override
    public Duration getRestartTimeout() {
        // The stored integer is taken as seconds.
        return metaData.containsKey("firebase_sessions_sessions_restart_timeout")
                ? new Duration(androidx.loader.app.a_2.T(metaData.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS))
                : null;
    }

    @Override
    public Object refresh(Continuation c) {
        //noop
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
