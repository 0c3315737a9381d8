/*
 * Response body with a list of session entries and a list of included resources, on top of the
 * status code and message passed to NetworkError. The constructor takes a presence mask, and an
 * absent data or included element becomes an empty list rather than null. Equality, hash and text
 * form cover only the two lists.
 */
package app.session.dto;

import java.util.List;

import app.error.dto.NetworkError;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SessionListResponse extends NetworkError {

    public static final SessionListResponseCompanion Companion = new SessionListResponseCompanion();
    /**
     * Indexed like the response elements: 0 and 1 have no entry here, 2 holds the data list
     * serializer and 3 the included list serializer.
     */
    public static final KSerializer[] fieldSerializers = {
            null,
            null,
            new ArrayListSerializer(SessionDataSerializer.INSTANCE),
            new ArrayListSerializer(SessionIncludedSerializer.INSTANCE)
    };

    public final List<SessionData> data;
    public final List<SessionIncluded> included;

    public SessionListResponse(int seenFields,  Integer statusCode, String responseMessage, List<SessionData> dataList, List<SessionIncluded> includedList) {
        super(seenFields, statusCode, responseMessage);

        List emptyList=CollectionsKt.emptyList();

        // Bit 4 marks element 2 as present. With seenFields = 4, data takes dataList, while
        // included falls back to the empty list because bit 8 is unset.
        if ((seenFields & 4)==0) {
            this.data=emptyList;
        }
        else {
            this.data=dataList;
        }

        if ((seenFields&8)==0) {
            this.included=emptyList;
        }
        else {
            this.included=includedList;
        }
    }




    /**
     * statusCode and responseMessage are not compared, so two responses with equal lists are equal
     * whatever their status.
     */
    @Override
    public boolean equals(Object other) {

        if (this==other) {
            return true;
        }
        if (!(other instanceof SessionListResponse)) {
            return false;
        }

        SessionListResponse sessionListResponse=(SessionListResponse)other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data,sessionListResponse.data)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.included, sessionListResponse.included)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes as data * 31 + included.
        int dataHash=this.data.hashCode();
        return dataHash*31+this.included.hashCode();
    }

    @Override
    public String toString() {

        StringBuilder sb=new StringBuilder("SessionListResponse(data=");
        sb.append(this.data);
        sb.append(", included=");
        sb.append(this.included);
        sb.append(')');
        return sb.toString();
    }
}
