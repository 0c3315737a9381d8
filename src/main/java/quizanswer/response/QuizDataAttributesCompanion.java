package quizanswer.response;

import af.b_2;

/**
 * Returns the single shared QuizDataAttributesSerializer.
 */
public final class QuizDataAttributesCompanion {
    public QuizDataAttributesCompanion() {
    }

    public final b_2 serializer() {
        return QuizDataAttributesSerializer.instance;
    }
}
