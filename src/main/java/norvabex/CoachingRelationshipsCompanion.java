/*
 * Hands out the shared CoachingRelationshipsSerializer instance for CoachingRelationships.
 */
package norvabex;

import kotlinx.serialization.KSerializer;

public final class CoachingRelationshipsCompanion {
    public final KSerializer serializer() {
        return CoachingRelationshipsSerializer.INSTANCE;
    }
}
