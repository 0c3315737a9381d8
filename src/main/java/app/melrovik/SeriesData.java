/*
 * Wraps a single required SeriesData2 value under the key data. SeriesRelationshipSerializer
 * builds it, and the mask check rejects input that lacks that key.
 */
package app.melrovik;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class SeriesData {
    public static final SeriesRelationshipCompanion Companion = new SeriesRelationshipCompanion();
    public final SeriesData2 data;

    // Deserialization constructor: the bit mask tells which fields were present.
    public SeriesData(int i, SeriesData2 seriesData2) {
        // Bit 1 marks data as present. Mask 0, as from an object with no data key, throws
        // MissingFieldException instead of storing null.
        if (1 == (i & 1)) {
            this.data = seriesData2;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 1, SeriesRelationshipSerializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesData)) {
            return false;
        }
        // Equality rests only on data, and so on whatever equals SeriesData2 inherits from
        // ResourceBase.
        return Intrinsics.areEqual(this.data, ((SeriesData) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "SeriesRelationship(data=" + this.data + ")";
    }
}
