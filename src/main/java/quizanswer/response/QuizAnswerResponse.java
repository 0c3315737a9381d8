package quizanswer.response;

import af.h_2;
import app.error.dto.NetworkError;

/**
 * A response wrapper that holds one QuizDataResponse. Equality and hash look only at data.
 */
@h_2
public final class QuizAnswerResponse extends NetworkError {

    public final QuizDataResponse data;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof QuizAnswerResponse)) {
            return false;
        } else {
            return Y7.f_2.g(this.data, ((QuizAnswerResponse) obj).data);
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

    public QuizAnswerResponse(int i, Integer count, String msg, QuizDataResponse data) {
        super(i, count, msg);
        // data is required, so a mask without bit 2 is reported and throws.
        if ((i & 4) == 4) {
            this.data = data;
        } else {
            u6.c_2.I(i, 4, QuizAnswerResponseSerializer.descriptor);
            throw null;
        }
    }
}
