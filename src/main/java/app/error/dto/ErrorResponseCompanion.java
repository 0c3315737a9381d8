/*
 * Hands out ErrorResponseSerializer.INSTANCE, the serializer used to encode or decode
 * ErrorResponse.
 */
package app.error.dto;

import kotlinx.serialization.KSerializer;

public final class ErrorResponseCompanion {
    public final KSerializer serializer() {
        return ErrorResponseSerializer.INSTANCE;
    }
}
