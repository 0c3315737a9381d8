/*
 * Wraps a required list of SharedQuizDataResponse entries under data, with the optional status
 * code and message kept by NetworkError; its constructor takes the seen-elements bitmask and
 * insists on bit 4.
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.error.dto.NetworkError;

import java.util.List;

@Serializable
public final class SharedQuizAnswersResponse extends NetworkError {
    public final List data;

    /**
     * Equality and hashCode depend only on data.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SharedQuizAnswersResponse)) {
            return false;
        } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((SharedQuizAnswersResponse) obj).data);
        }
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("SharedQuizAnswersResponse(data=").append(data).append(")").toString();
    }

    public static final SharedQuizAnswersResponseCompanion Companion = new SharedQuizAnswersResponseCompanion();
    /**
     * Slots follow descriptor indices: 0 and 1 are empty, and 2 holds the list serializer built on
     * SharedQuizDataResponseSerializer's instance.
     */
    public static final KSerializer[] serializers = {
                    null, null, new ArrayListSerializer(SharedQuizDataResponseSerializer.instance)
            };


    /**
     * Masks of 7 (all three elements) or 4 (data only) succeed, and any mask without bit 4 throws.
     */
    public SharedQuizAnswersResponse(int i, Integer count, String msg, List data) {
        super(i, count, msg);
        if ((i & 4) == 4) {
            this.data = data;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 4, SharedQuizAnswersResponseSerializer.descriptor);
            throw null;
        }
    }
}
