/*
 * Holds a resource's attributes and relationships, passing the status, message, id and type
 * arguments to ResourceBase. Its constructor takes the mask of decoded elements and rejects a mask
 * without both required bits before storing anything. Equality, hashing and toString use only
 * attributes and relationships.
 */
package app.workshop3;

import app.error.dto.ResourceBase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable

public final class WorkshopData extends ResourceBase
{
    public static final WorkshopDataResponseCompanion Companion = new WorkshopDataResponseCompanion();
    public final WorkshopAttributesResponse3 attributes;
    public final WorkshopRelationshipsResponse relationships;

    public WorkshopData(int seen, Integer statusCode, String responseMessage, Long id, String type, WorkshopAttributesResponse3 attributes, WorkshopRelationshipsResponse relationships)
    {
        // The base constructor runs first with the same mask, so any checks it makes come before
        // the one below.
        super(seen, statusCode, responseMessage, id, type);
        // attributes and relationships (bits 4 and 5) are required
        if (48 != (seen & 48)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 48, WorkshopDataResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.attributes = attributes;
        this.relationships = relationships;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof WorkshopData))
        {
            return false;
        }
        WorkshopData workshopDataObj = (WorkshopData) obj;
        if(!Intrinsics.areEqual(attributes, workshopDataObj.attributes))
        {
            return false;
        }
        if(!Intrinsics.areEqual(relationships, workshopDataObj.relationships))
        {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        // Combines the fields as attributes hash * 31 + relationships hash. With hashes 2 and 3
        // the result is 65.
        return relationships.hashCode() + (attributes.hashCode() * 31);
    }

    public String toString()
    {
        return "WorkshopDataResponse(attributes=" + this.attributes + ", relationships=" + this.relationships + ")";
    }
}
