/*
 * Gives callers the shared CoachingPages serializer through serializer().
 */
package norvabex;

import kotlinx.serialization.KSerializer;

public final class CoachingPagesCompanion {
    public final KSerializer serializer() {
        return CoachingPagesSerializer.INSTANCE;
    }
}
