/*
 * Returns the shared NoteRequestSerializer instance as this type's serializer.
 */
package app.note.request;

import kotlinx.serialization.KSerializer;

public final class NoteRequestCompanion {
        public final KSerializer serializer() {
            return NoteRequestSerializer.INSTANCE;
        }
    }
