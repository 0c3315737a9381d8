/*
 * Models an error body whose inherited status fields are followed by an optional "errors" list of
 * plain strings. The serializer collects a presence mask and values, then calls the four-argument
 * constructor. That constructor forwards the first two values to NetworkError and stores the list
 * only when its key was present. Equality, hashing and text form look only at the list.
 */
package app.error.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;


import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ErrorListResponse extends NetworkError {
    public static final ErrorListResponseCompanion Companion;
    public static final KSerializer[] CHILD_SERIALIZERS;
    public final List errors;
    static {
        ErrorListResponseCompanion errorListResponseCompanion = new ErrorListResponseCompanion();
        Companion = errorListResponseCompanion;
        // Slot 2 decodes the list as an ArrayList of strings; slots 0 and 1 are left null.
        CHILD_SERIALIZERS = new KSerializer[]{null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    }

    public ErrorListResponse(int i, Integer num, String str, List list) {
        super(i, num, str);
        // bit 4 marks the optional "errors" field as present
        if ((i & 4) == 0) {
            // An absent key yields null. For example, {"statusCode":400} gives mask 1, and errors
            // is set to null.
            this.errors = null;
        } else {
            this.errors = list;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorListResponse)) return false;
        return Intrinsics.areEqual(this.errors, ((ErrorListResponse) obj).errors);
    }

    public int hashCode() {
        List list = this.errors;
        if (list == null) return 0;
        return list.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ErrorListResponse(errors=").append(this.errors).append(")").toString();
    }
}
