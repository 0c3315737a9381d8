/*
 * Models an error body whose inherited status fields are followed by a required "errors" list of
 * ErrorDetail items. ErrorDetailResponseSerializer decodes the JSON, records which keys it met in
 * a bit mask, and calls the four-argument constructor. That constructor passes the mask and the
 * first two values to NetworkError and insists on the list. Equality and hashing look only at the
 * list.
 */
package app.error.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ErrorDetailResponse extends NetworkError {
    public static final ErrorDetailResponseCompanion Companion;
    public static final KSerializer[] CHILD_SERIALIZERS;
    public final List errors;

    static {
        ErrorDetailResponseCompanion errorDetailResponseCompanion = new ErrorDetailResponseCompanion();
        Companion = errorDetailResponseCompanion;
        // Slot 2 matches element index 2 of the serializer's descriptor. Slots 0 and 1 stay null
        // because the serializer picks the serializers for the inherited elements itself.
        CHILD_SERIALIZERS = new KSerializer[]{null, null, new ArrayListSerializer(ErrorDetailSerializer.INSTANCE)};
    }

    public ErrorDetailResponse(int i, Integer num, String str, List list) {
        super(i, num, str);
        // bit 4 marks the required "errors" field as present
        if (4 != (i & 4)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4, ErrorDetailResponseSerializer.descriptor);
            throw null;
        }
        this.errors = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorDetailResponse)) return false;
        return Intrinsics.areEqual(this.errors, ((ErrorDetailResponse) obj).errors);
    }

    public int hashCode() {
        List list = this.errors;
        // The list can be null even though its key is required, because the serializer decodes it
        // as a nullable element, as with "errors": null. The hash is then 0.
        if (list == null) return 0;
        return list.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ErrorDetailResponse(errors=").append(this.errors).append(")").toString();
    }
}
