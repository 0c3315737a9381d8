/*
 * Hands out the shared ErrorDetailSerializer instance used to encode or decode ErrorDetail.
 */
package app.error.dto;

import kotlinx.serialization.KSerializer;

public final class ErrorDetailCompanion {
    public final KSerializer serializer() {
        return ErrorDetailSerializer.INSTANCE;
    }
}
