/*
 * Holds one decoded comparison page in read-only fields. QuizAnswerSerializer builds it through
 * the seen-mask constructor, and the Companion hands out that serializer. The static serializers
 * array holds ready-made list serializers for the six list fields, indexed by element position,
 * with slots 0 and 1 left null for the long and string fields.
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * One page of a session comparison: the page, both partners' answers, selections and tags.
 * page_id, page_title and partner_selections are required (mask bits 1, 2 and 32).
 */
@Serializable
public final class QuizAnswer {
    public static final QuizAnswerCompanion Companion = new QuizAnswerCompanion();
    /** Indexed like the descriptor: the list serializers of elements 2 to 7. */
    public static final KSerializer[] serializers = {null, null,
            new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE),
            new ArrayListSerializer(LongSerializer.INSTANCE), new ArrayListSerializer(LongSerializer.INSTANCE),
            new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final long pageId;
    public final String pageTitle;
    public final List<String> userAnswer;
    public final List<String> partnerAnswer;
    public final List<Long> userSelections;
    public final List<Long> partnerSelections;
    public final List<String> userTags;
    public final List<String> partnerTags;

    public QuizAnswer(int seen, long pageId, String pageTitle, List<String> userAnswer, List<String> partnerAnswer, List<Long> userSelections, List<Long> partnerSelections, List<String> userTags, List<String> partnerTags) {
        // 35 = 1 + 2 + 32. A mask of 3, with no partner selections, fails here; a mask of 39,
        // which also has userAnswer, passes.
        if ((seen & 35) != 35) {
            PluginExceptionsKt.throwMissingFieldException(seen, 35, QuizAnswerSerializer.descriptor);
            // If the call above ever returned, throw null would raise a NullPointerException, so
            // the constructor never finishes without its required fields.
            throw null;
        }
        this.pageId = pageId;
        this.pageTitle = pageTitle;
        // An optional list whose bit is clear stays null whatever was passed in; with seen 35, all
        // five optional lists are null.
        this.userAnswer = (seen & 4) == 0 ? null : userAnswer;
        this.partnerAnswer = (seen & 8) == 0 ? null : partnerAnswer;
        this.userSelections = (seen & 16) == 0 ? null : userSelections;
        // Bit 32 was already required above, so this field is assigned without a test.
        this.partnerSelections = partnerSelections;
        this.userTags = (seen & 64) == 0 ? null : userTags;
        this.partnerTags = (seen & 128) == 0 ? null : partnerTags;
    }

    public static final class QuizAnswerCompanion {
        /**
         * Returns the shared QuizAnswerSerializer instance each time.
         */
        public final KSerializer serializer() {
            return QuizAnswerSerializer.INSTANCE;
        }
    }
}
