/*
 * Hands out the shared CoachingResponseSerializer, which is the serializer CoachingSessionDto
 * uses.
 */
package norvabex;

import kotlinx.serialization.KSerializer;

public final class CoachingResponseCompanion {
    public final KSerializer serializer() {
        return CoachingResponseSerializer.INSTANCE;
    }
}
