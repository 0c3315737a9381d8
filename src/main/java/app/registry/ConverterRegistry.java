/*
 * Registry of load routes keyed by three classes, with one shared pass-through entry built at
 * class load. register stores a route under a ClassKey of the three classes while holding the
 * cache's lock, so concurrent registrations do not interleave.
 */
package app.registry;

import app.transform.IdentityTransformer;

import collection.LookupMap;

import keys.ClassKey;

import pipeline.DecodeRoute;
import pipeline.LoadRoute;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConverterRegistry {
    public static final LoadRoute emptyEntry;
    public final LookupMap cache = new LookupMap();
    public final AtomicReference pending = new AtomicReference();

    static {
        Class<Object> objectClass = Object.class;
        // The fallback routes Object to Object to Object through a single decode step using
        // IdentityTransformer and no further decoders.
        DecodeRoute passThrough = new DecodeRoute(
                objectClass, objectClass, objectClass,
                Collections.emptyList(), new IdentityTransformer(), null
        );
        emptyEntry = new LoadRoute(
                objectClass, objectClass, objectClass,
                Collections.singletonList(passThrough), null
        );
    }

    public final void register(Class cls, Class cls2, Class cls3, LoadRoute entry) {
        synchronized (this.cache) {
            // A missing entry is stored as the shared empty entry
            this.cache.put(new ClassKey(cls, cls2, cls3), entry != null ? entry : emptyEntry);
        }
    }
}
