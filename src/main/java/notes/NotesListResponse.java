/*
 * Response carrying a list of NoteDataResponse items under data, alongside the NetworkError status
 * code and message. The list is optional: when bit 4 of seen is unset, the constructor falls back
 * to an empty list, so a missing key never leaves data null. equals, hashCode and toString use
 * data only.
 */
package notes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import java.util.List;


import app.error.dto.NetworkError;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.collections.CollectionsKt;


@Serializable
public final class NotesListResponse extends NetworkError {
    public static final NotesListResponseCompanion Companion = new NotesListResponseCompanion();
    /**
     * Indexed like the descriptor elements. Only slot 2 is filled, because the two header fields
     * have their own serializers, and the serializer class reads the list serializer from here.
     */
    public static final KSerializer[] dataSerializers = {null, null, new ArrayListSerializer(NoteDataResponseSerializer.INSTANCE)};
    public final List data;

    public NotesListResponse(int seen, Integer statusCode, String responseMessage, List data) {
        super(seen, statusCode, responseMessage);
        if ((seen & 4) == 0) {
            this.data = CollectionsKt.emptyList();
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotesListResponse)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((NotesListResponse) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("NotesListResponse(data=").append(this.data).append(")").toString();
    }
}
