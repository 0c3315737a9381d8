/*
 * Returns the shared PopupContentSerializer instance as PopupContent's serializer.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;

public final class PopupContentCompanion {
    public final KSerializer serializer() {
        return PopupContentSerializer.INSTANCE;
    }
}
