package remoteConfig.data;

import kotlinx.serialization.KSerializer;

public final class HomeTabBannerSerializerProvider {
    /**
     * Always returns the shared singleton and never creates a new serializer.
     */
    public KSerializer serializer() {
        // Return the singleton instance of HomeTabBannerSerializer
        return HomeTabBannerSerializer.INSTANCE;
    }
}
