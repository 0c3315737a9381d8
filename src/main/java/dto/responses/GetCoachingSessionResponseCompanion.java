package dto.responses;

import kotlinx.serialization.KSerializer;


public final class GetCoachingSessionResponseCompanion {
    /**
     * Returns the shared serializer singleton for this response type.
     */
    public final KSerializer serializer() {
        // access it directly through the serializer singleton
        return GetCoachingSessionResponseSerializer.INSTANCE;
    }
}
