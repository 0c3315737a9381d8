/*
 * Returns the single QuizDataResponseSerializer instance used for QuizDataResponse values.
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;


public final class QuizDataResponseCompanion {
    public QuizDataResponseCompanion() {
    }

    public final KSerializer serializer() {
        return QuizDataResponseSerializer.instance;
    }
}
