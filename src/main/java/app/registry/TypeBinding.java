package app.registry;

import codec.DataCodec;

/**
 * Pairs a data class with the codec that produces instances of it.
 */
public final class TypeBinding {
    public final Class dataClass;
    public final DataCodec factory;

    public TypeBinding(Class cls, DataCodec factory) {
        this.dataClass = cls;
        this.factory = factory;
    }
}
