/*
 * Builds a size-limited on-disk LRU cache inside the app's cache directory, using the context and
 * optional sub-directory name from a shared config. The constructor fixes the size limit.
 * createDiskCache then resolves and creates the directory before filling in the cache's fields.
 */
package app.cache;

import android.content.Context;

import disklru.DiskLruCache;

import cachesupport.CacheConfig;
import cachesupport.CacheKeyHelper;
import cachesupport.CacheLockHelper;

import java.io.File;

public abstract class DiskCacheFactory {


    public final CacheConfig config;
    public final long maxSize;


    public DiskCacheFactory(CacheConfig config) {
        this.config = config;
        // 250 MiB, which is 262,144,000 bytes.
        this.maxSize = 250 * 1024 * 1024L;
    }

    public final DiskLruCache createDiskCache() {
        File cacheDir = ((Context) config.context).getCacheDir();
        // Optional sub-directory below the application cache directory
        if (cacheDir != null && (String) config.directoryName != null) {
            cacheDir = new File(cacheDir, (String) config.directoryName);
        }

        if (cacheDir == null) {
            return null;
        }

        // Returns null when the path exists but is not a directory, or when mkdirs fails. Callers
        // must handle null here, just as they do for a missing cache directory.
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            return null;
        }

        DiskLruCache diskCache = new DiskLruCache();
        diskCache.keyGenerator = new CacheKeyHelper(7);
        diskCache.directory = cacheDir;
        diskCache.maxSize = maxSize;
        diskCache.writeLocker = new CacheLockHelper(7);
        return diskCache;
    }
}
