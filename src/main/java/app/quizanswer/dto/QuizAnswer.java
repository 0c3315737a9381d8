package app.quizanswer.dto;

import af.h_2;

import serialization.U_2;
import serialization.d_2;
import serialization.u0_2;

import app.util.AppUtilsKt;

import java.util.List;

@h_2
public final class QuizAnswer {
    public static final QuizAnswerCompanion Companion = new QuizAnswerCompanion();
    /**
     * Indexed by field: null for page_id and quiz_type, list serializers for selections and
     * answer.
     */
    public static final af.b_2[] serializers = {
            null, null,
            new d_2(U_2.a, 0),
            new d_2(u0_2.a, 0)
    };
    public final List answer;
    public final long pageId;
    public final String quizType;
    public final List selections;

    public QuizAnswer(int seenFields, long pageId, String quizType, List selections, List answer) {
        // 15 is 1|2|4|8, so every field bit must be set, or the constructor does not return
        // normally.
        if ((seenFields & 15) != 15) {
            u6.c_2.I(seenFields, 15, QuizAnswerSerializer.descriptor);
            throw null;
        } else {
            this.pageId = pageId;
            this.quizType = quizType;
            this.selections = selections;
            this.answer = answer;
        }
    }

    /**
     * Only quizType is checked here; selections and answer may be null.
     */
    public QuizAnswer(long pageId, String quizType, List selections, List answer) {
        Y7.f_2.D("quizType", quizType);
        this.pageId = pageId;
        this.quizType = quizType;
        this.selections = selections;
        this.answer = answer;
    }

    /**
     * Compares the same four fields that hashCode uses; change both together.
     */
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
        if (!Y7.f_2.g(this.quizType, quizAnswer.quizType)) {
            return false;
        }
        if (!Y7.f_2.g(this.selections, quizAnswer.selections)) {
            return false;
        }

        return Y7.f_2.g(this.answer, quizAnswer.answer);
    }

    /**
     * Null lists hash to 0. pageId folds its high half into its low half: 4294967297 (2^32+1)
     * gives 1 ^ 1 = 0.
     */
    public final int hashCode() {
        return (this.answer == null ? 0 : this.answer.hashCode())
                + (((this.selections == null ? 0 : this.selections.hashCode())
                + AppUtilsKt.hashStringScaled(this.quizType,
                ((int) (this.pageId ^ (this.pageId >>> 32))) * 31, 31)) * 31);
    }

    public final String toString() {
        StringBuilder u = new StringBuilder("QuizAnswer(pageId=").append(this.pageId).append(", quizType=").append(
                this.quizType).append(", selections=");
        u.append(this.selections);
        u.append(", ");
        u.append("answer");
        u.append("=");
        return AppUtilsKt.appendList(u, this.answer, ")");
    }
}
