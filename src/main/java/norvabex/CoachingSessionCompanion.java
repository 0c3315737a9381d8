/*
 * Hands out the shared CoachingSessionSerializer instance for CoachingSession.
 */
package norvabex;

import kotlinx.serialization.KSerializer;

public final class CoachingSessionCompanion {
    public final KSerializer serializer() {
        return CoachingSessionSerializer.INSTANCE;
    }
}
