package notes;

/**
 * Companion that exposes the single serializer instance for NotesListResponse.
 */
public final class NotesListResponseCompanion {
    public final af.b_2 serializer() {
        return NotesListResponseSerializer.INSTANCE;
    }
}
