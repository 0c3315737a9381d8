/*
 * Top-level response carrying one NoteDataResponse under data. The optional status code and
 * message are handled by NetworkError, using bits 1 and 2 of the seen mask. data is required, and
 * equals, hashCode and toString consider only data.
 */
package notes;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.error.dto.NetworkError;

@Serializable
public final class NoteResponse extends NetworkError {
    public static final NoteResponseCompanion Companion = new NoteResponseCompanion();
    public final NoteDataResponse data;

    public NoteResponse(int seen, Integer statusCode, String responseMessage, NoteDataResponse data) {
        // NetworkError receives the mask unchanged, along with the two header values.
        super(seen, statusCode, responseMessage);
        // Bit 2 marks the required data field
        if (4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, NoteResponseSerializer.descriptor);
            throw null;
        }
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteResponse)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((NoteResponse) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "NoteResponse(data=" + this.data + ")";
    }
}
