/*
 * Hands out DeviceStatus's single lazily built serializer rather than a new one per call.
 */
package app.enums;

import kotlinx.serialization.KSerializer;

public final class DeviceStatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) DeviceStatus.cachedSerializerDelegate.getValue();
    }
}
