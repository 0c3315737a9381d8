/*
 * Holds a decoded purchase resource. The status code, message, id and type go to ResourceBase, and
 * the required attributes element is stored only after the seen-element bitmask confirms it was
 * read. The Companion hands out PurchasedWorkshopResponseSerializer, and that serializer's
 * descriptor also names the missing field when the check fails.
 */
package app.workshop3;

import app.error.dto.ResourceBase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PurchasedWorkshopResponse extends ResourceBase {
    public static final PurchasedWorkshopResponseCompanion Companion;
    public final WorkshopAttributesResponse attributes;

    static {
        Companion = new PurchasedWorkshopResponseCompanion();
    }

    /**
     * seenMask carries one bit per element index that the serializer actually decoded, so bit 0x10
     * corresponds to element 4.
     */
    public PurchasedWorkshopResponse(int seenMask, Integer statusCode, String responseMessage, Long id, String type, WorkshopAttributesResponse attributes) {
        super(seenMask, statusCode, responseMessage, id, type);
        // the attributes element (bit 0x10) is required
        if((seenMask & 0x10) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 16, PurchasedWorkshopResponseSerializer.descriptor);
            // throwMissingFieldException always throws, so this line is never reached. It only
            // ends the branch so the final field is not left unassigned on that path.
            throw null;
        }
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Only attributes take part in equality and in the hash below. The status code, message,
        // id and type held by ResourceBase are ignored.
        return other instanceof PurchasedWorkshopResponse ? Intrinsics.areEqual(this.attributes, ((PurchasedWorkshopResponse)other).attributes) : false;
    }

    @Override
    public int hashCode() {
        return this.attributes.hashCode();
    }

    @Override
    public String toString() {
        return "PurchasedWorkshopResponse(attributes=" + this.attributes + ")";
    }
}
