/*
 * Returns the shared QuizAnswersSerializer instance used to encode and decode QuizAnswers.
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;


public final class QuizAnswersCompanion {
    public QuizAnswersCompanion() {
    }

    public final KSerializer serializer() {
        return QuizAnswersSerializer.instance;
    }
}
