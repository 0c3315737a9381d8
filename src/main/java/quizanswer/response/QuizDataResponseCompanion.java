package quizanswer.response;

import af.b_2;

/**
 * Returns the single shared QuizDataResponseSerializer.
 */
public final class QuizDataResponseCompanion {
    public QuizDataResponseCompanion() {
    }

    public final b_2 serializer() {
        return QuizDataResponseSerializer.instance;
    }
}
