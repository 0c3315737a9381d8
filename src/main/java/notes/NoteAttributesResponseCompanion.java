package notes;

/**
 * Companion that exposes the single serializer instance for NoteAttributesResponse.
 */
public final class NoteAttributesResponseCompanion {
    public final af.b_2 serializer() {
        return NoteAttributesResponseSerializer.INSTANCE;
    }
}
