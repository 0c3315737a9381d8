package quizanswer.response;

import Te.t_2;
import af.b_2;
import af.h_2;
import serialization.U_2;
import serialization.d_2;
import serialization.u0_2;
import app.error.dto.ResourceBase;

import java.util.List;

/**
 * A data class for one shared quiz answer. Equality, hash and string use only the fields of this
 * class, never the ResourceBase ones.
 */
@h_2
public final class QuizAnswers extends ResourceBase {
    public static final QuizAnswersCompanion Companion;
    public static final b_2[] serializers;
    public final long userId;
    public final long pageId;

    public final String quizType;

    public final List answer;

    public final List selections;

    public final t_2 createdAt;

    public final t_2 updatedAt;

    public final List quizItemSelectedIds;

    static {
        // There is one entry per descriptor index. Only the list elements (7 answer, 8 selections,
        // 11 quizItemSelectedIds) need their own serializer, and the rest are null.
        serializers = new b_2[]{
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new d_2(u0_2.a, 0),
                new d_2(U_2.a, 0),
                null,
                null,
                new d_2(U_2.a, 0)
        };
        Companion = new QuizAnswersCompanion();
    }

    /**
     * The mask i has bit n set for each element that was present. The ResourceBase part is
     * validated by super, and bits 4..11 are checked below.
     */
    public QuizAnswers(int i, Integer count, String msg, Long typeEndIndex, String typeCount, long userId, long pageId, String quizType, List listExp, List listExp2, t_2 indexStart, t_2 indexExpiry, List listExp3) {
        super(i, count, msg, typeEndIndex, typeCount);
        // bits 4..11 flag the required fields; report the missing ones
        if ((i & 4080) != 4080) {
            // This reports which required fields are missing and throws. The throw null is never
            // reached.
            u6.c_2.I(i, 4080, QuizAnswersSerializer.descriptor);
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
            } else if (!Y7.f_2.g(this.quizType, ((QuizAnswers) obj).quizType)) {
                return false;
            } else if (!Y7.f_2.g(this.answer, ((QuizAnswers) obj).answer)) {
                return false;
            } else if (!Y7.f_2.g(this.selections, ((QuizAnswers) obj).selections)) {
                return false;
            } else if (!Y7.f_2.g(this.createdAt, ((QuizAnswers) obj).createdAt)) {
                return false;
            } else if (!Y7.f_2.g(this.updatedAt, ((QuizAnswers) obj).updatedAt)) {
                return false;
            } else {
                return Y7.f_2.g(this.quizItemSelectedIds, ((QuizAnswers) obj).quizItemSelectedIds);
            }
        }
    }

    @Override
    public final int hashCode() {
        long userId = this.userId;
        long pageId = this.pageId;
        // The hash uses the usual 31-multiplier combination, folding each 64-bit long to 32 bits
        // with x ^ (x >>> 32).
        int value = Af.h_2.j(this.quizType, ((int) (userId ^ userId >>> 32) * 31 + (int) (pageId ^ pageId >>> 32)) * 31, 31);
        value = Af.h_2.k(this.answer, value, 31);
        value = Af.h_2.k(this.selections, value, 31);
        // This dereferences createdAt and updatedAt directly, so both must be non-null. The
        // required bits in the constructor make sure they were present in the input.
        value = (this.createdAt.y.hashCode() + value) * 31;
        value = (this.updatedAt.y.hashCode() + value) * 31;
        return this.quizItemSelectedIds.hashCode() + value;
    }

    @Override
    public final String toString() {
        String obj_lambda = "QuizAnswers(userId=" + userId + ", pageId=" + this.pageId + ", quizType=" + this.quizType + ", answer=" + this.answer + ", selections=" + this.selections + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", quizItemSelectedIds=";

        return Af.h_2.y(new StringBuilder(obj_lambda), quizItemSelectedIds, ")");
    }
}
