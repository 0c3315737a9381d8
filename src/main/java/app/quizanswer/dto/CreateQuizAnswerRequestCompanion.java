/*
 * Gives QuizAnswerRequest's Companion access to the shared serializer singleton.
 */
package app.quizanswer.dto;

import kotlinx.serialization.KSerializer;

public final class CreateQuizAnswerRequestCompanion {
    public final KSerializer serializer() {
        return CreateQuizAnswerRequestSerializer.INSTANCE;
    }
}
