package notes;

import kotlinx.serialization.KSerializer;

/**
 * Gives callers the shared NoteDataResponseSerializer instance for NoteDataResponse.
 */
public final class NoteDataResponseCompanion {
    public final KSerializer serializer() {
        return NoteDataResponseSerializer.INSTANCE;
    }
}
