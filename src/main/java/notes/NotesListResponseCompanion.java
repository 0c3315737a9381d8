package notes;

import kotlinx.serialization.KSerializer;

/**
 * Gives callers the shared NotesListResponseSerializer instance for NotesListResponse.
 */
public final class NotesListResponseCompanion {
    public final KSerializer serializer() {
        return NotesListResponseSerializer.INSTANCE;
    }
}
