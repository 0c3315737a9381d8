/*
 * Immutable pairing of a data class with a Glide ResourceEncoder, set once at construction.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

public final class TypeDecoderPair {
    public final Class dataClass;
    public final ResourceEncoder decoder;

    public TypeDecoderPair(Class cls, ResourceEncoder decoder) {
        this.dataClass = cls;
        this.decoder = decoder;
    }
}
