/*
 * Hands out ErrorListResponseSerializer.INSTANCE, the serializer used to encode or decode
 * ErrorListResponse.
 */
package app.error.dto;

import kotlinx.serialization.KSerializer;

public final class ErrorListResponseCompanion {
    public final KSerializer serializer() {
        return ErrorListResponseSerializer.INSTANCE;
    }
}
