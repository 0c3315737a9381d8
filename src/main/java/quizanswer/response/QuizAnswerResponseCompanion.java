package quizanswer.response;

import af.b_2;

/**
 * Returns the single shared QuizAnswerResponseSerializer.
 */
public final class QuizAnswerResponseCompanion {

    public final b_2 serializer() {
        return QuizAnswerResponseSerializer.instance;
    }

    public QuizAnswerResponseCompanion() {
    }
}
