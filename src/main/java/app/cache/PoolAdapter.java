/*
 * An LRU pool whose entry sizes and put behaviour depend on a kind that the constructor fixes. The
 * size-limited constructor sets kind 0: sizes come from each resource, and put passes the resource
 * to a recycler on the listener held in target. The listener constructor sets kind 1 with a limit
 * of 500: each entry counts as 1, so at most 500 fit, and put offers the key to a shared deque.
 * trimMemory shrinks the pool according to the trim level.
 */
package app.cache;

import engine.EngineResourceHolder;
import engine.Resource;

import buffers.BufferPool;

import loaderkeys.Key;

import lru.LruPool;

import callbacks.Listener;

import java.util.ArrayDeque;

// kind 0 caches resources, kind 1 pools buffers
public final class PoolAdapter extends LruPool {

    public final int kind;
    /**
     * Only the kind 1 constructor assigns this field. Kind 0 put recycles only while it is
     * non-null.
     */
    public Object target;

    public PoolAdapter(long maxSize) {
        super(maxSize);
        this.kind = 0;
    }

    public PoolAdapter(Listener listener) {
        super(500);
        this.kind = 1;
        this.target = listener;
    }

    @Override
    public final int sizeOf(Object o) {
        switch (this.kind) {
            case 0:
                Resource r = (Resource) o;
                // A null resource is counted as size 1.
                return r != null ? r.getSize() : 1;
            default:
                return 1;
        }
    }

    @Override
    public final void put(Object key, Object value) {
        switch (this.kind) {
            case 0:
                Key k = (Key) key;
                Resource resource = (Resource) value;
                ResourceListener listener = (ResourceListener) this.target;
                if (listener != null && resource != null) {
                    ((EngineResourceHolder) listener).resourceRecycler.recycle(resource, true);
                }
                return;
            default:
                BufferPool bufferPool = (BufferPool) key;
                bufferPool.getClass();
                ArrayDeque deque = BufferPool.POOL;
                // The deque is static and shared by all instances, so each offer synchronizes on
                // it.
                synchronized (deque) {
                    deque.offer(bufferPool);
                    return;
                }
        }
    }


    // Trim levels: 40 and above clears the pool, 20 or 15 halves it
    public final void trimMemory(int level) {
        if (level >= 40) {
            trimToSize(0L);
        } else if (level >= 20 || level == 15) {
            long currentMax;
            // maxSize is read under the pool's own lock, and trimming then runs outside that lock.
            // Example: a maximum of 1000 at level 20 trims to 500.
            synchronized (this) {
                currentMax = this.maxSize;
            }
            trimToSize(currentMax / 2L);
        }
    }
}
