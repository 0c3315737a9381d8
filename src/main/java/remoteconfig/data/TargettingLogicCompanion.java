/*
 * Returns the shared TargettingLogicSerializer instance as TargettingLogic's serializer.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;

public final class TargettingLogicCompanion {
    public final KSerializer serializer() {
        return TargettingLogicSerializer.INSTANCE;
    }
}
