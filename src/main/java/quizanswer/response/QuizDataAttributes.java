/*
 * Holds a quiz's type string, its answer strings and its selection ids. Instances are built from
 * decoded input through a constructor that takes a presence mask and rejects construction unless
 * all three fields arrived. equals, hashCode and toString cover exactly those three fields.
 */
package quizanswer.response;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class QuizDataAttributes {
    public static final QuizDataAttributesCompanion Companion = new QuizDataAttributesCompanion();
    public final String quizType;
    public final List<String> answer;
    public final List<Long> selections;

    /**
     * Per-field serializers in descriptor order. Index 0 is null because quizType is a plain
     * string, while the two lists get element-typed list serializers.
     */
    public static final KSerializer[] serializers =
            new KSerializer[]{null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(LongSerializer.INSTANCE)};

    public QuizDataAttributes(final int n, final String quizType, final List answer, final List selections) {
        // All three fields are required
        if (7 != (n & 7)) {
            // For example, a mask of 3 (quizType and answer only) gives 3 & 7 = 3, so the
            // missing-field exception is raised against this class's descriptor.
            PluginExceptionsKt.throwMissingFieldException(n, 7, QuizDataAttributesSerializer.descriptor);
            throw null;
        }
        this.quizType = quizType;
        this.answer = answer;
        this.selections = selections;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuizDataAttributes)) {
            return false;
        }
        final QuizDataAttributes quizDataAttributes = (QuizDataAttributes) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quizType, quizDataAttributes.quizType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.answer, quizDataAttributes.answer)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selections, quizDataAttributes.selections)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 as (quizType * 31 + answer) * 31 + selections.
        // Unlike equals, it calls hashCode on each field directly.
        return this.selections.hashCode() + (this.answer.hashCode() + this.quizType.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        return "QuizDataAttributes(quizType=" + this.quizType + ", answer=" + this.answer + ", selections=" + this.selections + ")";
    }
}
