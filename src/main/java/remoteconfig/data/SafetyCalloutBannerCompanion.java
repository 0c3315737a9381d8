/*
 * Returns the shared SafetyCalloutBannerSerializer instance as SafetyCalloutBanner's serializer.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;

public final class SafetyCalloutBannerCompanion {
    public final KSerializer serializer() {
        return SafetyCalloutBannerSerializer.INSTANCE;
    }
}
