/*
 * Immutable value holder that pairs a question title with an answer text and a flag marking the
 * first answer. Equality, hashing and the string form all cover the same three fields, so two
 * cells built from equal inputs compare equal.
 */
package app.cells2;

import kotlin.jvm.internal.Intrinsics;


public final class AnswerCell
{
    public final boolean isFirstAnswer;
    public final String title;
    public final String answer;

    public AnswerCell(String title, String answer, boolean isFirstAnswer)
    {
        // Both strings must be non-null, and the Kotlin runtime check throws here if one is not;
        // hashCode below relies on this when it calls title.hashCode() and answer.hashCode()
        // without null guards.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.isFirstAnswer = isFirstAnswer;
        this.title = title;
        this.answer = answer;
    }

    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof AnswerCell)) return false;
        AnswerCell other = (AnswerCell)o;
        if (this.isFirstAnswer != other.isFirstAnswer) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.answer, other.answer)) return false;
        return true;
    }

    public final int hashCode()
    {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. With
        // isFirstAnswer true the seed is 1231 * 31 = 38161, and the title's hash is added to that.
        int result = (this.isFirstAnswer ? 1231 : 1237) * 31;
        int titleHash = (this.title.hashCode() + result) * 31;
        return this.answer.hashCode() + titleHash;
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder("AnswerCell(isFirstAnswer=");
        sb.append(this.isFirstAnswer);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", answer=");
        return sb.append(this.answer).append(")").toString();
    }
}
