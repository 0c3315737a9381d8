/*
 * A concrete DiskCacheFactory that adds nothing beyond the base class's config-driven setup.
 */
package app.cache;

import cachesupport.CacheConfig;

public final class InternalDiskCacheFactory extends DiskCacheFactory {


    public InternalDiskCacheFactory(CacheConfig config) {
        super(config);
    }
}
