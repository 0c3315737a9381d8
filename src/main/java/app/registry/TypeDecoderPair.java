package app.registry;

import codec.ResourceCodec;

/**
 * Pairs a data class with the decoder that reads resources into it.
 */
public final class TypeDecoderPair {
    public final Class dataClass;
    public final ResourceCodec decoder;

    public TypeDecoderPair(Class cls, ResourceCodec decoder) {
        this.dataClass = cls;
        this.decoder = decoder;
    }
}
