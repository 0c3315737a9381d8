/*
 * Wrapper carrying one QuizAnswer, serialized as user_quiz_answer. Callers use the one-argument
 * constructor. The bitmask constructor is reached from CreateQuizAnswerRequestSerializer after
 * decoding, and it fails when the element was absent. equals and hashCode depend only on the
 * wrapped answer.
 */
package app.quizanswer.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class QuizAnswerRequest {
    public static final CreateQuizAnswerRequestCompanion Companion = new CreateQuizAnswerRequestCompanion();
    public final QuizAnswer quizAnswer;

    public QuizAnswerRequest(int seenFields, QuizAnswer quizAnswer) {
        // Bit 1 is set only if user_quiz_answer was decoded; otherwise the missing-field exception
        // reports against the request descriptor.
        if ((seenFields & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, CreateQuizAnswerRequestSerializer.descriptor);
            throw null;
        } else {
            this.quizAnswer = quizAnswer;
        }
    }

    public QuizAnswerRequest(QuizAnswer quizAnswer) {
        this.quizAnswer = quizAnswer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizAnswerRequest)) {
            return false;
        }
        QuizAnswerRequest request = (QuizAnswerRequest) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.quizAnswer, request.quizAnswer);
    }

    public final int hashCode() {
        // Needs a non-null quizAnswer; a null one makes this throw NullPointerException.
        return this.quizAnswer.hashCode();
    }

    public final String toString() {
        return "CreateQuizAnswerRequest(quizAnswer=" + this.quizAnswer + ")";
    }
}
