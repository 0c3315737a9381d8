/*
 * Holds a response body whose required data element is a QuizDataResponse, on top of the optional
 * status code and message kept by NetworkError; QuizAnswerResponseSerializer decodes it and calls
 * the constructor with a bitmask of the elements it saw.
 */
package quizanswer.response;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.error.dto.NetworkError;

@Serializable
public final class QuizAnswerResponse extends NetworkError {

    public final QuizDataResponse data;

    /**
     * Compares only data, so two responses with different inherited status codes but equal data
     * are equal; hashCode follows the same rule.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof QuizAnswerResponse)) {
            return false;
        } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((QuizAnswerResponse) obj).data);
        }
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "QuizAnswerResponse(data=" + this.data + ")";
    }

    public static final QuizAnswerResponseCompanion Companion = new QuizAnswerResponseCompanion();

    /**
     * i holds one bit per descriptor element seen, and bit 4 is data: a mask of 5 (status plus
     * data) passes, while 3 (status and message only) throws a missing-field error.
     */
    public QuizAnswerResponse(int i, Integer count, String msg, QuizDataResponse data) {
        super(i, count, msg);
        if ((i & 4) == 4) {
            this.data = data;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 4, QuizAnswerResponseSerializer.descriptor);
            throw null;
        }
    }
}
