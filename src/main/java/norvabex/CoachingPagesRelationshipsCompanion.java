/*
 * Gives callers the shared CoachingPagesRelationships serializer through its serializer() method.
 */
package norvabex;

import kotlinx.serialization.KSerializer;

public final class CoachingPagesRelationshipsCompanion {
    public final KSerializer serializer() {
        return CoachingPagesRelationshipsSerializer.INSTANCE;
    }
}
