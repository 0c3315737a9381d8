/*
 * Payload for one quiz answer, made of a page id, a quiz type and two nullable lists: selections
 * of Long and answer of String. The four-argument constructor is for callers and requires
 * quizType. The five-argument one is what QuizAnswerSerializer calls, and it rejects the object
 * unless all four fields were read. The serializers table supplies the list serializers by element
 * index.
 */
package app.quizanswer.dto;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;


import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;

@Serializable
public final class QuizAnswer {
    public static final QuizAnswerCompanion Companion = new QuizAnswerCompanion();
    /**
     * The slots line up with the descriptor's elements. Slots 0 and 1 stay null because page_id
     * and quiz_type use primitive encoder calls.
     */
    public static final KSerializer[] serializers = {
            null, null,
            new ArrayListSerializer(LongSerializer.INSTANCE),
            new ArrayListSerializer(StringSerializer.INSTANCE)
    };
    public final List answer;
    public final long pageId;
    public final String quizType;
    public final List selections;

    public QuizAnswer(int seenFields, long pageId, String quizType, List selections, List answer) {
        // 15 means all four bits are set. Example: input without answer gives 1|2|4 = 7, and 7 &
        // 15 != 15 throws even though answer may be null.
        if ((seenFields & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, QuizAnswerSerializer.descriptor);
            throw null;
        } else {
            this.pageId = pageId;
            this.quizType = quizType;
            this.selections = selections;
            this.answer = answer;
        }
    }

    public QuizAnswer(long pageId, String quizType, List selections, List answer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizType, "quizType");
        this.pageId = pageId;
        this.quizType = quizType;
        this.selections = selections;
        this.answer = answer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizAnswer)) {
            return false;
        }
        QuizAnswer quizAnswer = (QuizAnswer) obj;
        if (this.pageId != quizAnswer.pageId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quizType, quizAnswer.quizType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selections, quizAnswer.selections)) {
            return false;
        }

        return kotlin.jvm.internal.Intrinsics.areEqual(this.answer, quizAnswer.answer);
    }

    public final int hashCode() {
        // Uses the 31-multiplier chain over pageId, quizType, selections and answer, with null
        // lists counting as 0.
        return (this.answer == null ? 0 : this.answer.hashCode())
                + (((this.selections == null ? 0 : this.selections.hashCode())
                + (this.quizType.hashCode() + ((int) (this.pageId ^ (this.pageId >>> 32))) * 31) * 31) * 31);
    }

    public final String toString() {
        StringBuilder u = new StringBuilder("QuizAnswer(pageId=").append(this.pageId).append(", quizType=").append(
                this.quizType).append(", selections=");
        u.append(this.selections);
        u.append(", ");
        u.append("answer");
        u.append("=");
        return u.append(this.answer).append(")").toString();
    }
}
