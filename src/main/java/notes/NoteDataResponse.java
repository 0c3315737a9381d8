/*
 * Wraps one note's attributes inside the common resource fields of ResourceBase, which receives
 * the first four decoded values and the same seen mask. Only attributes is required. equals,
 * hashCode and toString look at attributes alone, so two responses with different ids or status
 * codes but equal attributes compare equal.
 */
package notes;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.error.dto.ResourceBase;

@Serializable
public final class NoteDataResponse extends ResourceBase {
    public static final NoteDataResponseCompanion Companion = new NoteDataResponseCompanion();
    public final NoteAttributesResponse attributes;

    public NoteDataResponse(int seen, Integer statusCode, String responseMessage, Long id, String type, NoteAttributesResponse attributes) {
        // The mask goes to the superclass unchanged; bits 1, 2, 4 and 8 belong to statusCode,
        // responseMessage, id and type.
        super(seen, statusCode, responseMessage, id, type);
        // Bit 4 marks the required attributes field
        if (16 != (seen & 16)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16, NoteDataResponseSerializer.descriptor);
            throw null;
        }
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteDataResponse)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.attributes, ((NoteDataResponse) obj).attributes);
    }

    @Override
    public final int hashCode() {
        return this.attributes.hashCode();
    }

    @Override
    public final String toString() {
        return "NoteDataResponse(attributes=" + this.attributes + ")";
    }
}
