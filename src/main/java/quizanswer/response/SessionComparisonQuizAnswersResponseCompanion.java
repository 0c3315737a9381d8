/*
 * Hands out the shared SessionComparisonQuizAnswersResponseSerializer singleton from serializer().
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;

public final class SessionComparisonQuizAnswersResponseCompanion {
    public final KSerializer serializer() {
        return SessionComparisonQuizAnswersResponseSerializer.INSTANCE;
    }
}
