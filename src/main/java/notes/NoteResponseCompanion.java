package notes;

import kotlinx.serialization.KSerializer;

/**
 * Gives callers the shared NoteResponseSerializer instance for NoteResponse.
 */
public final class NoteResponseCompanion {
    public final KSerializer serializer() {
        return NoteResponseSerializer.INSTANCE;
    }
}
