package quizanswer.response;

import af.b_2;
import af.h_2;
import serialization.d_2;
import app.error.dto.NetworkError;

import java.util.List;

/**
 * A response wrapper whose data is a list of QuizDataResponse. Elements 0 and 1 belong to
 * NetworkError.
 */
@h_2
public final class QuizAnswersResponse extends NetworkError {

    public static final QuizAnswersResponseCompanion Companion = new QuizAnswersResponseCompanion();

    public static final b_2[] serializers;

    public final List data;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof QuizAnswersResponse)) {
            return false;
        } else {
            return Y7.f_2.g(this.data, ((QuizAnswersResponse) obj).data);
        }
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return Af.h_2.y(new StringBuilder("QuizAnswersResponse(data="), data, ")");
    }

    public QuizAnswersResponse(int i, Integer count, String msg, List data) {
        super(i, count, msg);
        // data is required. Without bit 2 (value 4) the constructor reports the missing field and
        // throws.
        if ((i & 4) == 4) {
            this.data = data;
        } else {
            u6.c_2.I(i, 4, QuizAnswersResponseSerializer.descriptor);
            throw null;
        }
    }

    static {
        // The array is sized to the three descriptor elements. Only index 2, the data list, has a
        // serializer.
        b_2[] serializerArray = new b_2[3];
        serializerArray[2] = new d_2(QuizDataResponseSerializer.instance, 0);
        serializers = serializerArray;
    }
}
