/*
 * Gives callers the shared QuizAnswerResponseSerializer instance as the serializer for
 * QuizAnswerResponse.
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;


public final class QuizAnswerResponseCompanion {

    public final KSerializer serializer() {
        return QuizAnswerResponseSerializer.instance;
    }

    public QuizAnswerResponseCompanion() {
    }
}
