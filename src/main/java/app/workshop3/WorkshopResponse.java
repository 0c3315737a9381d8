/*
 * Response object that extends NetworkError with a required data element and a required included
 * list. The constructor passes the presence mask and the status fields to NetworkError, then
 * rejects the mask unless both required bits are set. Equality, hashing and text form consider
 * only data and included.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.error.dto.NetworkError;

import java.util.List;

@Serializable
public final class WorkshopResponse extends NetworkError {
    public final WorkshopData data;
    public final List<WorkshopIncludedResponse> included;
    public static final WorkshopResponseCompanion Companion = new WorkshopResponseCompanion();
    /**
     * Indexed by element position. Only index 3, included, has an entry: a list serializer over
     * WorkshopRelationshipItem.INSTANCE.
     */
    public static final KSerializer[] serializers = {null, null, null, new ArrayListSerializer(WorkshopRelationshipItem.INSTANCE)};

    public WorkshopResponse(int $seen, Integer statusCode, String responseMessage, WorkshopData data, List included) {
        super($seen, statusCode, responseMessage);
        // data (bit 2) and included (bit 3) are required
        if ((12 & $seen) != 12) {
            // With $seen = 7, 7 & 12 = 4, so included counts as missing. The helper throws a
            // missing-field exception that uses the descriptor to name the absent elements.
            PluginExceptionsKt.throwMissingFieldException($seen, 12, WorkshopResponseSerializer.descriptor);
            throw null;
        }
        this.data = data;
        this.included = included;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkshopResponse)) {
            return false;
        } else {
            WorkshopResponse response = (WorkshopResponse) other;
            if (!Intrinsics.areEqual(this.data, response.data)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.included, response.included);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Multiplies data's hash by 31 and adds included's hash, using the same two fields that
        // equals compares.
        return this.data.hashCode() * 31 + this.included.hashCode();
    }

    @Override
    public final String toString() {
        return "WorkshopResponse(data=" + this.data + ", included=" + this.included + ")";
    }
}
