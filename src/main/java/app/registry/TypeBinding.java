/*
 * Immutable pairing of a data class with the Glide Encoder for it.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

public final class TypeBinding {
    public final Class dataClass;
    public final Encoder factory;

    public TypeBinding(Class cls, Encoder factory) {
        this.dataClass = cls;
        this.factory = factory;
    }
}
