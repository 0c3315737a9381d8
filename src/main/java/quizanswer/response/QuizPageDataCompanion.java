/*
 * Hands out the shared QuizPageDataSerializer singleton from serializer().
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;

public final class QuizPageDataCompanion {
    public final KSerializer serializer() {
        return QuizPageDataSerializer.INSTANCE;
    }
}
