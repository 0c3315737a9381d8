/*
 * Holds a decoded list of purchased workshops along with the status code and message passed to
 * NetworkError. PurchasedWorkshopListResponseSerializer builds it. The static serializers table is
 * indexed by element position and shared with that serializer, which reads slot 2 for the list.
 * Decoding passes a bit mask of the elements it saw to the constructor, which rejects a payload
 * that lacks data.
 */
package app.workshop3;

import kotlinx.serialization.internal.ArrayListSerializer;
import app.error.dto.NetworkError;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PurchasedWorkshopListResponse extends NetworkError
{
    public static final PurchasedWorkshopListResponseCompanion Companion;
    public static final KSerializer[] serializers;
    public final List<PurchasedWorkshopResponse> data;

    static
    {
        // only the "data" element needs a serializer of its own: a list of purchased workshops
        KSerializer<?>[] serializerArray = new KSerializer[3];
        serializerArray[0] = null;
        serializerArray[1] = null;
        serializerArray[2] = new ArrayListSerializer(PurchasedWorkshopResponseSerializer.INSTANCE);
        serializers = serializerArray;
        Companion = new PurchasedWorkshopListResponseCompanion();
    }

    public PurchasedWorkshopListResponse(int seen, Integer statusCode, String responseMessage, List data)
    {
        super(seen, statusCode, responseMessage);
        // Bit 2 (value 4) marks that the data element was decoded. For seen = 3 the test 3 & 4
        // gives 0, so the missing-field error is raised with this descriptor's element names.
        if (4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, PurchasedWorkshopListResponseSerializer.descriptor);
            throw null;
        }
        this.data = data;
    }

    /**
     * Equality and the hash look only at data, so two responses with the same list but different
     * status codes compare equal.
     */
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!(obj instanceof PurchasedWorkshopListResponse))
        {
            return false;
        }
        PurchasedWorkshopListResponse purchasedWorkshopListResponseObj = (PurchasedWorkshopListResponse) obj;
        if(!Intrinsics.areEqual(data, purchasedWorkshopListResponseObj.data))
        {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        return data.hashCode();
    }

    public String toString()
    {
        return new StringBuilder("PurchasedWorkshopListResponse(data=").append(data).append(")").toString();
    }
}
