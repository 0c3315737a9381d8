package remoteConfig.data;

import kotlinx.serialization.KSerializer;

public final class RetreatFullPriceDetailsSerializerProvider {
    /**
     * Always returns the shared singleton and never creates a new serializer.
     */
    public KSerializer serializer() {
        // Return the singleton instance of RetreatFullPriceDetailsSerializer
        return RetreatFullPriceDetailsSerializer.INSTANCE;
    }
}
