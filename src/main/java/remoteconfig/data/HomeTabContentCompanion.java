/*
 * Returns the shared RetreatFullPriceDetailsHomeTabContentSerializer instance as HomeTabContent's
 * serializer.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;

public final class HomeTabContentCompanion {
    public final KSerializer serializer() {
        return RetreatFullPriceDetailsHomeTabContentSerializer.INSTANCE;
    }
}
