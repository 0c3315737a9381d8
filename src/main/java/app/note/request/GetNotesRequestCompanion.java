/*
 * Exposes the shared GetNotesRequestSerializer instance as this request type's serializer.
 */
package app.note.request;

import kotlinx.serialization.KSerializer;

public final class GetNotesRequestCompanion {
        public final KSerializer serializer() {
            return GetNotesRequestSerializer.INSTANCE;
        }
    }
