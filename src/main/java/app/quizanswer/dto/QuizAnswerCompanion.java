/*
 * Gives QuizAnswer's Companion access to the shared QuizAnswerSerializer singleton.
 */
package app.quizanswer.dto;

import kotlinx.serialization.KSerializer;

public final class QuizAnswerCompanion {
    public final KSerializer serializer() {
        return QuizAnswerSerializer.INSTANCE;
    }
}
