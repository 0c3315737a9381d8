/*
 * The generated serializer builds the response through the seen-mask constructor. The mask goes to
 * NetworkError first, for the inherited status fields, and then this class requires bit 4, its
 * third element, data.
 */
package quizanswer.response;

import app.error.dto.NetworkError;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Reply of session_comparisons/{id}: the NetworkError fields and the required data.
 */
@Serializable
public final class SessionComparisonQuizAnswersResponse extends NetworkError {
    public static final SessionComparisonQuizAnswersResponseCompanion Companion = new SessionComparisonQuizAnswersResponseCompanion();
    public final SharedQuizData data;

    public SessionComparisonQuizAnswersResponse(int seen, Integer statusCode, String responseMessage, SharedQuizData data) {
        super(seen, statusCode, responseMessage);
        // For example, a mask of 3, a reply with only status and message, throws here after the
        // superclass constructor has run.
        if ((seen & 4) != 4) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, SessionComparisonQuizAnswersResponseSerializer.descriptor);
            throw null;
        }
        this.data = data;
    }
}
