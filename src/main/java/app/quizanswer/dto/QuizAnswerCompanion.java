package app.quizanswer.dto;

/**
 * Hands out the single QuizAnswerSerializer instance rather than building a new one.
 */
public final class QuizAnswerCompanion {
    public final af.b_2 serializer() {
        return QuizAnswerSerializer.INSTANCE;
    }
}
