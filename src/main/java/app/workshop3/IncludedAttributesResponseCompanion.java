package app.workshop3;

import serialization.NullableSerializer;

public final class IncludedAttributesResponseCompanion {
    /**
     * Returns the single INSTANCE created in the serializer's static initializer.
     */
    public final NullableSerializer serializer() {
        return IncludedAttributesResponseSerializer.INSTANCE;
    }

}
