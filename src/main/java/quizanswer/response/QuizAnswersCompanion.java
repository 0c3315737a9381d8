package quizanswer.response;

import af.b_2;

/**
 * Returns the single shared QuizAnswersSerializer.
 */
public final class QuizAnswersCompanion {
    public QuizAnswersCompanion() {
    }

    public final b_2 serializer() {
        return QuizAnswersSerializer.instance;
    }
}
