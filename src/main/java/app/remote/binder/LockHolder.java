/*
 * Builds one SharedLock at class load, exposed alone and as the single element of an array.
 */
package app.remote.binder;

import locks.SharedLock;

public abstract class LockHolder {
    public static final SharedLock sharedLock;
    public static final SharedLock[] sharedLocks;

    static {
        SharedLock lock = new SharedLock();
        sharedLock = lock;
        sharedLocks = new SharedLock[]{lock};
    }
}
