/*
 * Hands out the single QuizAnswersResponseSerializer instance as the serializer for
 * QuizAnswersResponse.
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;


public final class QuizAnswersResponseCompanion {

    public final KSerializer serializer() {
        return QuizAnswersResponseSerializer.instance;
    }

    public QuizAnswersResponseCompanion() {
    }

}
