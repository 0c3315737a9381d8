package app.error.dto;

import af.KSerializer;

public final class ErrorResponseCompanion {
    /**
     * Returns the singleton serializer for ErrorResponse.
     */
    public final KSerializer serializer() {
        return ErrorResponseSerializer.INSTANCE;
    }
}
