/*
 * Holds the decoded list of comparison pages. The constructor takes the serializer's seen mask and
 * requires bit 1, which covers the only element. The static serializers array holds the list
 * serializer built once from QuizAnswerSerializer.INSTANCE when the class loads.
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

/**
 * The data of a session comparison: the required shared_quiz_answers list, one QuizAnswer a page.
 */
@Serializable
public final class SharedQuizData {
    public static final SharedQuizDataCompanion Companion = new SharedQuizDataCompanion();
    public static final KSerializer[] serializers = {new ArrayListSerializer(QuizAnswerSerializer.INSTANCE)};
    public final List<QuizAnswer> quizAnswers;

    public SharedQuizData(int seen, List<QuizAnswer> quizAnswers) {
        // For example, seen 0, a data object without its list, throws here.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SharedQuizDataSerializer.descriptor);
            // If the call above returned, throw null would still stop construction, with a
            // NullPointerException.
            throw null;
        }
        this.quizAnswers = quizAnswers;
    }
}
