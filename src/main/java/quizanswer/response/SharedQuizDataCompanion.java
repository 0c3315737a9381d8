/*
 * Hands out the shared SharedQuizDataSerializer singleton from serializer().
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;

public final class SharedQuizDataCompanion {
    public final KSerializer serializer() {
        return SharedQuizDataSerializer.INSTANCE;
    }
}
