/*
 * Gives callers the shared DeviceInfoResponseSerializer instance.
 */
package app.startup.model;

import kotlinx.serialization.KSerializer;

public final class DeviceInfoResponseCompanion {
    public final KSerializer serializer() {
        return DeviceInfoResponseSerializer.INSTANCE;
    }
}
