/*
 * A serializable response envelope that holds one required SessionData and a list of included
 * items on top of NetworkError's status and message. The constructor gets the presence bitmask
 * built by SessionDetailResponseSerializer. Bit 4 (data) must be set or construction fails with a
 * missing-field exception, and bit 8 chooses between the decoded list and an empty list.
 * childSerializers keeps the list serializer at index 3, which the serializer reuses both to read
 * and to write included.
 */
package app.session.dto;

import app.error.dto.NetworkError;

import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SessionDetailResponse extends NetworkError {
    public static final SessionDetailResponseCompanion Companion = new SessionDetailResponseCompanion();
    /**
     * Only index 3 is filled. Indexes 0–2 stay null because the serializer names its own
     * serializers for those elements.
     */
    public static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(
            SessionIncludedSerializer.INSTANCE)};
    public final SessionData data;
    public final List included;

    public SessionDetailResponse(int i, Integer statuscode, String message, SessionData sessiondata, List list) {
        super(i, statuscode, message);
        // For example, mask 3 (only status and message seen) has bit 4 clear, so
        // throwMissingFieldException receives the seen mask 3 and the required mask 4.
        if (4 != (i & 4)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4, SessionDetailResponseSerializer.descriptor);
            throw null;
        }
        this.data = sessiondata;
        if ((i & 8) == 0) {
            // A missing included becomes an empty list, never null, which the equality and hash
            // code below depend on.
            this.included = CollectionsKt.emptyList();
        } else {
            this.included = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetailResponse)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((SessionDetailResponse) obj).data)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.included, ((SessionDetailResponse) obj).included)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes data*31 + included and calls hashCode on both fields with no null guard.
        return this.included.hashCode() + (this.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SessionDetailResponse(data=" + this.data + ", included=" + this.included + ")";
    }
}
