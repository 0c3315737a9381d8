/*
 * Holds one quiz answer record: user and page ids, quiz type, answer and selection lists, creation
 * and update instants, and selected item ids, on top of the four optional elements passed to
 * ResourceBase. QuizAnswersSerializer decodes it and passes a bitmask of seen elements to the
 * constructor. The constructor rejects input that lacks any of the eight fields declared here. The
 * static serializers array is indexed by descriptor element and is shared with that serializer.
 */
package quizanswer.response;

import kotlinx.datetime.Instant;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.error.dto.ResourceBase;

import java.util.List;

@Serializable
public final class QuizAnswers extends ResourceBase {
    public static final QuizAnswersCompanion Companion;
    /**
     * Slot 7 decodes answer as a list of strings, and slots 8 and 11 decode selections and
     * quizItemSelectedIds as lists of longs; the null slots belong to elements the serializer
     * handles with fixed serializers.
     */
    public static final KSerializer[] serializers;
    public final long userId;
    public final long pageId;

    public final String quizType;

    public final List answer;

    public final List selections;

    public final Instant createdAt;

    public final Instant updatedAt;

    public final List quizItemSelectedIds;

    static {
        serializers = new KSerializer[]{
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new ArrayListSerializer(StringSerializer.INSTANCE),
                new ArrayListSerializer(LongSerializer.INSTANCE),
                null,
                null,
                new ArrayListSerializer(LongSerializer.INSTANCE)
        };
        Companion = new QuizAnswersCompanion();
    }

    /**
     * The parameters map to the fields as follows: listExp is answer, listExp2 is selections,
     * listExp3 is quizItemSelectedIds, indexStart is createdAt and indexExpiry is updatedAt.
     */
    public QuizAnswers(int i, Integer count, String msg, Long typeEndIndex, String typeCount, long userId, long pageId, String quizType, List listExp, List listExp2, Instant indexStart, Instant indexExpiry, List listExp3) {
        super(i, count, msg, typeEndIndex, typeCount);
        // bits 4..11 flag the required fields; report the missing ones
        if ((i & 4080) != 4080) {
            // Worked case: all eight required keys present without any inherited ones gives
            // 16+32+64+128+256+512+1024+2048 = 4080, which passes; without updated_at the mask is
            // 3056, which lands here.
            PluginExceptionsKt.throwMissingFieldException(i, 4080, QuizAnswersSerializer.descriptor);
            throw null;
        } else {
            this.userId = userId;
            this.pageId = pageId;
            this.quizType = quizType;
            this.answer = listExp;
            this.selections = listExp2;
            this.createdAt = indexStart;
            this.updatedAt = indexExpiry;
            this.quizItemSelectedIds = listExp3;
        }
    }

    /**
     * Compares only the eight fields declared in this class and ignores inherited elements, which
     * matches hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof QuizAnswers)) {
            return false;
        } else {
            if (this.userId != ((QuizAnswers) obj).userId) {
                return false;
            } else if (this.pageId != ((QuizAnswers) obj).pageId) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quizType, ((QuizAnswers) obj).quizType)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.answer, ((QuizAnswers) obj).answer)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selections, ((QuizAnswers) obj).selections)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, ((QuizAnswers) obj).createdAt)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, ((QuizAnswers) obj).updatedAt)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.quizItemSelectedIds, ((QuizAnswers) obj).quizItemSelectedIds);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain over the same fields in declaration order, folding each
        // long to int as (v ^ v >>> 32); for example, userId 5 and pageId 7 start the chain at
        // 5*31 + 7 = 162 before quizType is added.
        long userId = this.userId;
        long pageId = this.pageId;
        int value = (this.quizType.hashCode() + ((int) (userId ^ userId >>> 32) * 31 + (int) (pageId ^ pageId >>> 32)) * 31) * 31;
        value = (this.answer.hashCode() + value) * 31;
        value = (this.selections.hashCode() + value) * 31;
        value = (this.createdAt.hashCode() + value) * 31;
        value = (this.updatedAt.hashCode() + value) * 31;
        return this.quizItemSelectedIds.hashCode() + value;
    }

    @Override
    public final String toString() {
        String obj_lambda = "QuizAnswers(userId=" + userId + ", pageId=" + this.pageId + ", quizType=" + this.quizType + ", answer=" + this.answer + ", selections=" + this.selections + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", quizItemSelectedIds=";

        return new StringBuilder(obj_lambda).append(quizItemSelectedIds).append(")").toString();
    }
}
