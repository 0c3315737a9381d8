/*
 * Holds an event resource. Envelope fields go to ResourceBase, while attributes and relationships
 * are stored only after the mask shows both were decoded. equals, hashCode and toString use just
 * those two fields.
 */
package app.workshop3;

import app.error.dto.ResourceBase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WorkshopEventDataResponse extends ResourceBase {
    public static final WorkshopEventDataResponseCompanion Companion;
    public final WorkshopAttributesResponse2 attributes;
    /**
     * Wraps the event's host list through WorkshopRelationshipsResponse2.
     */
    public final WorkshopRelationshipsResponse2 relationships;

    static {
        Companion = new WorkshopEventDataResponseCompanion();
    }

    /**
     * seenMask comes from the serializer, and bits 0x10 and 0x20 match element indices 4 and 5.
     */
    public WorkshopEventDataResponse(int seenMask, Integer statusCode, String responseMessage, Long id, String type, WorkshopAttributesResponse2 attributes, WorkshopRelationshipsResponse2 relationships) {
        super(seenMask, statusCode, responseMessage, id, type);
        // attributes (0x10) and relationships (0x20) are required
        if((seenMask & 0x30) != 0x30) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0x30, WorkshopEventDataResponseSerializer.descriptor);
            // Never reached, because the call above always throws. It keeps both final fields
            // definitely assigned.
            throw null;
        }
        this.attributes = attributes;
        this.relationships = relationships;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Both fields are compared with Intrinsics.areEqual, and the base-class envelope fields
        // are not considered.
        return other instanceof WorkshopEventDataResponse ? Intrinsics.areEqual(this.attributes, ((WorkshopEventDataResponse)other).attributes) && Intrinsics.areEqual(this.relationships, ((WorkshopEventDataResponse)other).relationships) : false;
    }

    @Override
    public int hashCode() {
        // Example: h = attributes.hashCode() * 31 + relationships.hashCode(), the standard
        // two-field 31-multiplier hash.
        return this.relationships.hashCode() + this.attributes.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "WorkshopEventDataResponse(attributes=" + this.attributes + ", relationships=" + this.relationships + ")";
    }
}
