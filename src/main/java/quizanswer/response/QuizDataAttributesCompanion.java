/*
 * Supplies the shared QuizDataAttributesSerializer instance as the serializer for
 * QuizDataAttributes.
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;


public final class QuizDataAttributesCompanion {
    public QuizDataAttributesCompanion() {
    }

    public final KSerializer serializer() {
        return QuizDataAttributesSerializer.instance;
    }
}
