/*
 * Hands out the shared QuizRelationshipPageSerializer singleton from serializer().
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;

public final class QuizRelationshipPageCompanion {
    public final KSerializer serializer() {
        return QuizRelationshipPageSerializer.INSTANCE;
    }
}
