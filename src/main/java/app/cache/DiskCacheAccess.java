/*
 * Looks up a cache directory per key and writes entries through a callback.
 */
package app.cache;

import loaderkeys.Key;

import engine.CacheWriter;

import java.io.File;

public interface DiskCacheAccess {

    File getCacheDirectory(Key key);

    void write(Key key, CacheWriter callback);
}
