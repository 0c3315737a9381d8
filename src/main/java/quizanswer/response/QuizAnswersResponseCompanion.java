package quizanswer.response;

import af.b_2;

/**
 * Returns the single shared QuizAnswersResponseSerializer.
 */
public final class QuizAnswersResponseCompanion {

    public final b_2 serializer() {
        return QuizAnswersResponseSerializer.instance;
    }

    public QuizAnswersResponseCompanion() {
    }

}
