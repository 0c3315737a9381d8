/*
 * Pairs a fixed mutex with a replaceable subscriber. Equality and hashing use both fields.
 */
package app.sessions;

import app.common.CommonUtils;
import app.rx.Subscriber;

import app.sync.semaphore.Mutex;
import app.sync.semaphore.MutexImpl;

public final class Dependency {
    public final Mutex mutex;
    /**
     * May be null or reassigned. Changing it changes hashCode, so an instance should not be
     * mutated while it is a key in a hash collection.
     */
    public Subscriber subscriber;

    public Dependency(MutexImpl mutex) {
        this.mutex = mutex;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Dependency)) return false;
        Dependency dependency = (Dependency) object;
        return CommonUtils.areEqual(mutex, dependency.mutex) && CommonUtils.areEqual(subscriber, dependency.subscriber);
    }

    @Override
    public final int hashCode() {
        // A null subscriber adds nothing, so the hash is mutex.hashCode() * 31.
        int hash = mutex.hashCode() * 31;
        if(subscriber != null){
            hash = hash + subscriber.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" +mutex +", subscriber="+ subscriber + ")";
    }
}
