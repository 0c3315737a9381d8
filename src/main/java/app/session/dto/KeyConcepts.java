/*
 * Holds one optional list read from a serialized payload, and bases equality, hashing and text
 * form on that list alone. KeyConceptsSerializer builds each instance through the bitmask
 * constructor.
 */
package app.session.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Key concepts helper object.
 *
 * @property data Key concepts data.
 */
@Serializable
public final class KeyConcepts {

    public static final KeyConceptsCompanion Companion;
    /**
     * Holds the serializer for element 0 (data), which KeyConceptsSerializer reuses for decoding,
     * encoding and childSerializers.
     */
    public static final KSerializer[] dataSerializers;
    public final List data;

    static {
        Companion = new KeyConceptsCompanion();
        // The list element serializer is EvbeBexDataSerializer.
        dataSerializers = new KSerializer[]{new ArrayListSerializer(EvbeBexDataSerializer.INSTANCE)};
    }

    /**
     * Bit 0 of seen tells whether data appeared in the input. When the bit is clear the list
     * argument is ignored, so seen 0 with a non-empty list still yields a null data.
     */
    public KeyConcepts(int seen, List list) {
        if ((seen & 1) == 0) {
            this.data = null;
        } else {
            this.data = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KeyConcepts)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((KeyConcepts) obj).data);
    }

    @Override
    public final int hashCode() {
        List list = this.data;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("KeyConcepts(data=").append(this.data).append(")").toString();
    }
}
