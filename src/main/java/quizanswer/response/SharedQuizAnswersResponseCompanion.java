/*
 * Hands callers the single shared serializer for SharedQuizAnswersResponse.
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;

public final class SharedQuizAnswersResponseCompanion {
    public final KSerializer serializer() {
        return SharedQuizAnswersResponseSerializer.instance;
    }
}
