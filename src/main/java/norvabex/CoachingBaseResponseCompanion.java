/*
 * Returns the shared CoachPageDataSerializer instance as this companion's serializer.
 */
package norvabex;

import kotlinx.serialization.KSerializer;

public final class CoachingBaseResponseCompanion {
    public final KSerializer serializer() {
        return CoachPageDataSerializer.INSTANCE;
    }
}
