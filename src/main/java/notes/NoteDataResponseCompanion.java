package notes;

/**
 * Companion that exposes the single serializer instance for NoteDataResponse.
 */
public final class NoteDataResponseCompanion {
    public final af.b_2 serializer() {
        return NoteDataResponseSerializer.INSTANCE;
    }
}
