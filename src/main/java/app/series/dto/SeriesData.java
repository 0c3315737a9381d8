/*
 * Represents one series resource: ResourceBase's fields plus required attributes and optional
 * relationships, built from a bitmask of the elements a decoder actually read. The constructor
 * rejects input that lacks attributes. equals, hashCode and toString cover only the two fields
 * declared here.
 */
package app.series.dto;

import app.error.dto.ResourceBase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SeriesData extends ResourceBase {
    public static final SeriesDataCompanion Companion = new SeriesDataCompanion();
    public final SeriesAttributes attributes;
    public final SeriesRelationships relationships;

    public SeriesData(int seen, Integer statusCode, String responseMessage, Long id, String type, SeriesAttributes attributes, SeriesRelationships relationships) {
        super(seen, statusCode, responseMessage, id, type);
        // Bit 16 marks attributes as read; without it throwMissingFieldException throws. The throw
        // null only ends the branch, so the final field needs no assignment there.
        if (16 != (seen & 16)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16, SeriesDataSerializer.descriptor);
            throw null;
        }
        this.attributes = attributes;
        // Bit 32 marks relationships; when that bit is absent the field is null, whatever value
        // was passed.
        if ((seen & 32) == 0) {
            this.relationships = null;
        } else {
            this.relationships = relationships;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesData)) {
            return false;
        }
        SeriesData other = (SeriesData) obj;
        // Inherited id and type are not compared, so two items that differ only in those fields
        // are equal.
        if (!Intrinsics.areEqual(this.attributes, other.attributes)) {
            return false;
        }
        return Intrinsics.areEqual(this.relationships, other.relationships);
    }

    @Override
    public final int hashCode() {
        // Assumes attributes is non-null; a null relationships adds 0.
        int hashCode = this.attributes.hashCode() * 31;
        SeriesRelationships seriesRelationships = this.relationships;
        return hashCode + (seriesRelationships != null ? seriesRelationships.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SeriesData(attributes=" + this.attributes + ", relationships=" + this.relationships + ")";
    }
}
