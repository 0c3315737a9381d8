package app.core;

import app.sync.semaphore.MutexLock;

/**
 * Shared holder. Nothing here assigns instance or initializer.
 */
public final class CryptoProvider {
    public static final MutexLock lock = new MutexLock(false);

    public AppInitializer initializer;

    public static CryptoProvider instance;
}
