package app.note.request;

import kotlinx.serialization.KSerializer;

/**
 * Static entry point that returns the shared AddNoteRequestSerializer instance for this type.
 */
public final class AddNoteRequestCompanion {
        public final KSerializer serializer() {
            return AddNoteRequestSerializer.INSTANCE;
        }
    }
