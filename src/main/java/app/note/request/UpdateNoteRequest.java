/*
 * Carries one boolean read flag for UpdateNoteRequestSerializer. The no-argument constructor sets
 * it to true, and the mask-checked constructor is used when decoding.
 */
package app.note.request;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UpdateNoteRequest {
    public static final UpdateNoteRequestCompanion Companion = new UpdateNoteRequestCompanion();
    public final boolean read;

    public UpdateNoteRequest(int i, boolean z) {
        // Bit 0 marks read as present. Without it, the missing field is reported rather than
        // silently defaulting to false.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, UpdateNoteRequestSerializer.descriptor);
            throw null;
        }
        this.read = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateNoteRequest)) {
            return false;
        }
        if (this.read != ((UpdateNoteRequest) obj).read) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1231 and 1237 values as Boolean.hashCode.
        return this.read ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "UpdateNoteRequest(read=" + this.read + ")";
    }

    public UpdateNoteRequest() {
        this.read = true;
    }
}
