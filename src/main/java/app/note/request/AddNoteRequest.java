/*
 * Holds a single NoteRequest under the serial element note so AddNoteRequestSerializer can write
 * and read it. Decoding builds instances through the mask-checked constructor, and direct callers
 * use the one-argument constructor. Equality, hash and text form all depend only on that one
 * field.
 */
package app.note.request;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AddNoteRequest {
    public static final AddNoteRequestCompanion Companion = new AddNoteRequestCompanion();
    public final NoteRequest note;

    public AddNoteRequest(int i, NoteRequest noteRequest) {
        // Bit 0 of the mask marks note as present. A mask of 0, for example from an empty object,
        // is reported as a missing field through the library helper, so no instance is built.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, AddNoteRequestSerializer.descriptor);
            throw null;
        }
        this.note = noteRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddNoteRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, ((AddNoteRequest) obj).note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.note.hashCode();
    }

    @Override
    public final String toString() {
        return "AddNoteRequest(note=" + this.note + ")";
    }

    public AddNoteRequest(NoteRequest noteRequest) {
        this.note = noteRequest;
    }
}
