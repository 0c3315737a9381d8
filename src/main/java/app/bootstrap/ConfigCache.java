/*
 * Bounded cache whose create hook produces the value for an app id it does not yet hold, working
 * from the owner's stored configs. It passes 20 to its superclass.
 */
package app.bootstrap;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.X0_2;
import com.google.android.gms.internal.measurement.w_2;

import java.util.LinkedHashMap;

import collection.BoundedCache;
import util.Checks;

public final class ConfigCache extends BoundedCache {
    public final MeasurementCore owner;

    public ConfigCache(MeasurementCore owner) {
        super(20);
        this.owner = owner;
    }

    @Override
    public final Object create(Object obj) {
        String appId = (String) obj;
        Checks.checkNotEmpty(appId);
        MeasurementCore owner = this.owner;
        owner.initialize();
        Checks.checkNotEmpty(appId);
        // After the checks above the id is non-empty, so the flag starts true. It stays true only
        // if a stored config exists for the id and that config's r() is non-zero. Otherwise create
        // returns null.
        boolean configsGet = !TextUtils.isEmpty(appId);
        w_2 previousPolicy = null;
        if (configsGet) {
            X0_2 gzipFlag = (X0_2) owner.configs.getOrDefault(appId, null);
            configsGet = gzipFlag != null && gzipFlag.r() != 0;
        }
        if (configsGet) {
            if (owner.configs.containsKey(appId) && owner.configs.getOrDefault(appId, null) != null) {
                // The stored config is applied through updateConfig before the cache entry is read
                // back, so the returned value reflects that update.
                owner.updateConfig(appId, (X0_2) owner.configs.getOrDefault(appId, null));
            } else {
                owner.removeConfig(appId);
            }
            BoundedCache cache = owner.cache;
            // The owner's cache map is copied while holding the cache's lock, and the lookup runs
            // on that snapshot.
            synchronized (cache) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(cache.map);
                previousPolicy = (w_2) linkedHashMap.get(appId);
            }
            return previousPolicy;
        }
        return null;
    }
}
