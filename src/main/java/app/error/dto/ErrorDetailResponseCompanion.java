/*
 * Returns the single shared serializer instance for ErrorDetailResponse on every call.
 */
package app.error.dto;

import kotlinx.serialization.KSerializer;

public final class ErrorDetailResponseCompanion {
    public final KSerializer serializer() {
        return ErrorDetailResponseSerializer.INSTANCE;
    }
}
