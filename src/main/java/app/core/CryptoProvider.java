/*
 * Holds shared state: a static coroutine Mutex created unlocked, a static instance slot, and an
 * AppInitializer reference on each instance.
 */
package app.core;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class CryptoProvider {
    public static final Mutex lock = MutexKt.Mutex(false);

    public AppInitializer initializer;

    public static CryptoProvider instance;
}
