package app.note.request;

import api.KSerializer;

/**
 * Returns the shared GetNotesRequestSerializer singleton.
 */
public final class GetNotesRequestCompanion {
        public final KSerializer serializer() {
            return GetNotesRequestSerializer.INSTANCE;
        }
    }
