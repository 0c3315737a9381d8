/*
 * Pairs a userId with a list of QuizAnswers records and has no inherited elements. The constructor
 * takes a bitmask of the elements seen and requires both of them. The static serializers array
 * supplies slot 1, the list serializer built on QuizAnswersSerializer.instance.
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

@Serializable
public final class SharedQuizDataResponse {

    public static final SharedQuizDataResponseCompanion Companion = new SharedQuizDataResponseCompanion();

    /**
     * Slot 0 stays null because userId is a plain long; slot 1 is the list serializer for
     * quizAnswers.
     */
    public static final KSerializer[] serializers;
    public final long userId;

    public final List quizAnswers;

    public SharedQuizDataResponse(int i, long j, List list) {
        // Mask 3 combines bit 1 for userId and bit 2 for quizAnswers, so a mask of 1 or 2 reaches
        // the missing-field error.
        if ((i & 3) == 3) {
            this.userId = j;
            this.quizAnswers = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 3, SharedQuizDataResponseSerializer.descriptor);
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
                return kotlin.jvm.internal.Intrinsics.areEqual(this.quizAnswers, ((SharedQuizDataResponse) obj).quizAnswers);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the long as (i ^ i >>> 32) and then applies the 31 multiplier, so userId 1 gives
        // 31 plus the list's hash.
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
        KSerializer[] serializerArray = new KSerializer[2];
        serializerArray[1] = new ArrayListSerializer(QuizAnswersSerializer.instance);
        serializers = serializerArray;
    }
}
