/*
 * Hands out the shared serializer for CoachCompletedCountResponse.
 */
package norvabex;

import kotlinx.serialization.KSerializer;

public final class CoachCompletedCountResponseCompanion {
    public final KSerializer serializer() {
        return CoachCompletedCountResponseSerializer.INSTANCE;
    }
}
