/*
 * Models a network response that extends NetworkError and adds an optional list of Long ids,
 * serialized with kotlinx.serialization through UnreadSessionIdsResponseSerializer. The decoded
 * mask decides whether data was present; when it was not, data is null and no error is raised.
 * equals, hashCode and toString consider only data, so responses with the same data but different
 * inherited fields compare equal; a null list hashes to 0.
 */
package usersession.dto;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import app.error.dto.NetworkError;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


@Serializable
public final class UnreadSessionComparisonIdsResponse extends NetworkError {

    /**
     * Gives access to the serializer, in the style of a Kotlin companion object.
     */
    public static final UnreadSessionIdsResponseCompanion Companion = new UnreadSessionIdsResponseCompanion();
    public static final KSerializer[] dataSerializers;
    public final List data;

    static {
        // Indexed like the descriptor's elements; only slot 2 has a serializer, for a list of
        // Long.
        dataSerializers = new KSerializer[]{null, null, new ArrayListSerializer(LongSerializer.INSTANCE)};
    }

    public UnreadSessionComparisonIdsResponse(int mask, Integer num, String str, List list) {
        super(mask, num, str);
        // Bit 4 of the mask tells whether "data" was present.
        if ((mask & 4) == 0) {
            this.data = null;
        } else {
            this.data = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnreadSessionComparisonIdsResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((UnreadSessionComparisonIdsResponse) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.data;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder(
                "UnreadSessionComparisonIdsResponse(data=");
        sb2.append(this.data);
        sb2.append(")");
        return sb2.toString();
    }
}
