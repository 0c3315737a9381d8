package app.error.dto;

import af.KSerializer;

public final class ErrorListResponseCompanion {
    public final KSerializer serializer() {
        // Returns the serializer whose descriptor describes ErrorListResponse.
        return ErrorDetailResponseSerializer.INSTANCE;
    }
}
