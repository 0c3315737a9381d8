/*
 * Gives the shared UpdateNoteRequestSerializer instance as this request type's serializer.
 */
package app.note.request;

import kotlinx.serialization.KSerializer;

public final class UpdateNoteRequestCompanion {
        public final KSerializer serializer() {
            return UpdateNoteRequestSerializer.INSTANCE;
        }
    }
