/*
 * Hands callers the single shared serializer for SharedQuizDataResponse.
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;

public final class SharedQuizDataResponseCompanion {
    public final KSerializer serializer() {
        return SharedQuizDataResponseSerializer.instance;
    }
}
