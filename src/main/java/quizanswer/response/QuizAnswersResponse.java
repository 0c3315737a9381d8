/*
 * Wraps a required list of QuizDataResponse items under data, with the optional status code and
 * message kept by NetworkError. QuizAnswersResponseSerializer builds it and passes a bitmask in
 * which bit 4 must be set.
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.error.dto.NetworkError;

import java.util.List;

@Serializable
public final class QuizAnswersResponse extends NetworkError {

    public static final QuizAnswersResponseCompanion Companion = new QuizAnswersResponseCompanion();

    /**
     * Indexed by descriptor element; only slot 2 is set, to a list serializer of QuizDataResponse,
     * and both encoding and decoding fetch it from here.
     */
    public static final KSerializer[] serializers;

    public final List data;

    /**
     * Equality and hashCode look only at data, not at inherited fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof QuizAnswersResponse)) {
            return false;
        } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((QuizAnswersResponse) obj).data);
        }
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("QuizAnswersResponse(data=").append(data).append(")").toString();
    }

    /**
     * Example: input with only data gives i = 4 and succeeds, while input missing data yields i of
     * at most 3 and throws.
     */
    public QuizAnswersResponse(int i, Integer count, String msg, List data) {
        super(i, count, msg);
        if ((i & 4) == 4) {
            this.data = data;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 4, QuizAnswersResponseSerializer.descriptor);
            throw null;
        }
    }

    static {
        KSerializer[] serializerArray = new KSerializer[3];
        serializerArray[2] = new ArrayListSerializer(QuizDataResponseSerializer.instance);
        serializers = serializerArray;
    }
}
