package quizanswer.response;

import af.b_2;
import af.h_2;
import serialization.d_2;

import java.util.List;

/**
 * Groups one user's QuizAnswers. Both elements are required, giving mask 3 (bits 0 and 1).
 */
@h_2
public final class SharedQuizDataResponse {

    public static final SharedQuizDataResponseCompanion Companion = new SharedQuizDataResponseCompanion();

    public static final b_2[] serializers;
    public final long userId;

    public final List quizAnswers;

    public SharedQuizDataResponse(int i, long j, List list) {
        // If userId or quizAnswers is missing, the constructor reports it and throws, so both
        // fields are always set.
        if ((i & 3) == 3) {
            this.userId = j;
            this.quizAnswers = list;
        } else {
            u6.c_2.I(i, 3, SharedQuizDataResponseSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SharedQuizDataResponse)) {
            return false;
        } else {
            if (this.userId != ((SharedQuizDataResponse) obj).userId) {
                return false;
            } else {
                return Y7.f_2.g(this.quizAnswers, ((SharedQuizDataResponse) obj).quizAnswers);
            }
        }
    }

    @Override
    public int hashCode() {
        long i = this.userId;
        return ((int) (i ^ i >>> 32) * 31) + this.quizAnswers.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SharedQuizDataResponse(userId=");
        sb.append(this.userId);
        sb.append(", quizAnswers=");
        sb.append(this.quizAnswers);
        sb.append(')');
        return sb.toString();
    }

    static {
        // Only slot 1 (the quizAnswers list) needs a serializer, and slot 0 stays null. The list
        // elements use QuizAnswersSerializer.instance.
        b_2[] serializerArray = new b_2[2];
        serializerArray[1] = new d_2(QuizAnswersSerializer.instance, 0);
        serializers = serializerArray;
    }
}
