package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class EvbeBexDataCompanion {
    /**
     * Returns the shared singleton serializer.
     */
    public final KSerializer serializer() {
        return EvbeBexDataSerializer.instance;
    }
}
