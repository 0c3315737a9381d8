/*
 * Gives callers the shared CoachingQuizItemData serializer through serializer().
 */
package norvabex;

import kotlinx.serialization.KSerializer;

public final class CoachingQuizItemDataCompanion {
    public final KSerializer serializer() {
        return CoachingQuizItemDataSerializer.INSTANCE;
    }
}
