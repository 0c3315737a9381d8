package quizanswer.response;

import af.b_2;
import af.h_2;
import serialization.d_2;
import app.error.dto.NetworkError;

import java.util.List;

/**
 * A response wrapper whose data list is element 2. Elements 0 and 1 belong to NetworkError.
 */
@h_2
public final class SharedQuizAnswersResponse extends NetworkError {
    public final List data;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SharedQuizAnswersResponse)) {
            return false;
        } else {
            return Y7.f_2.g(this.data, ((SharedQuizAnswersResponse) obj).data);
        }
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return Af.h_2.y(new StringBuilder("SharedQuizAnswersResponse(data="), data, ")");
    }

    public static final SharedQuizAnswersResponseCompanion Companion = new SharedQuizAnswersResponseCompanion();
    /**
     * Index 2 holds the serializer for a list of SharedQuizDataResponse. Slots 0 and 1 stay null
     * because NetworkError handles them.
     */
    public static final b_2[] serializers = {
                    null, null, new d_2(SharedQuizDataResponseSerializer.instance, 0)
            };


    public SharedQuizAnswersResponse(int i, Integer count, String msg, List data) {
        super(i, count, msg);
        // Bit 2 (value 4) marks data as present. Without it the constructor reports the missing
        // field and throws.
        if ((i & 4) == 4) {
            this.data = data;
        } else {
            u6.c_2.I(i, 4, SharedQuizAnswersResponseSerializer.descriptor);
            throw null;
        }
    }
}
