package notes;

/**
 * Companion that exposes the single serializer instance for NoteResponse.
 */
public final class NoteResponseCompanion {
    public final af.b_2 serializer() {
        return NoteResponseSerializer.INSTANCE;
    }
}
