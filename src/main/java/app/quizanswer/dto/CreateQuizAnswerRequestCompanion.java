package app.quizanswer.dto;

/**
 * Returns the one shared serializer instance; no new serializer is made per call.
 */
public final class CreateQuizAnswerRequestCompanion {
    public final af.b_2 serializer() {
        return CreateQuizAnswerRequestSerializer.INSTANCE;
    }
}
