/*
 * Gives callers the shared NoteAttributesResponseSerializer instance for NoteAttributesResponse.
 */
package notes;

import kotlinx.serialization.KSerializer;

public final class NoteAttributesResponseCompanion {
    public final KSerializer serializer() {
        return NoteAttributesResponseSerializer.INSTANCE;
    }
}
