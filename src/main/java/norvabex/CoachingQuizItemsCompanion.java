/*
 * Gives callers the shared CoachingQuizItems serializer through serializer().
 */
package norvabex;

import kotlinx.serialization.KSerializer;

public final class CoachingQuizItemsCompanion {
    public final KSerializer serializer() {
        return CoachingQuizItemsSerializer.INSTANCE;
    }
}
