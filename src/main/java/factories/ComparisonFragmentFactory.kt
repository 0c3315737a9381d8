/*
 * Builds the post-session comparison fragments. Each call makes a new fragment and sets the
 * session id and answer pages on it as properties. The new* names are aliases of sharedAnswers and
 * create, kept for Java callers.
 */
package factories

import app.comparison.ComparisonFragment
import app.comparison.SharedAnswersFragment
import com.cyletix.lasting.data.ComparisonType
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer

/**
 * Builds the comparison screens a finished session opens (the auto-play screen, the completed
 * session): the shared answers of an assessment, or a comparison of the given type, each for one
 * session and its answers in page order.
 */
object ComparisonFragmentFactory {
    /**
     * JvmStatic lets Java call ComparisonFragmentFactory.sharedAnswers(...) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun sharedAnswers(sessionId: Long, answers: List<SharedComparisonQuizAnswer>): SharedAnswersFragment =
        SharedAnswersFragment().apply {
            this.sessionId = sessionId
            // The one answers list feeds both the pages and the cards.
            pageList = answers
            sharedQuizAnswers = answers   // the list its cards are built from
        }

    @JvmStatic
    fun newSharedAnswersFragment(sessionId: Long, answers: List<SharedComparisonQuizAnswer>): SharedAnswersFragment =
        sharedAnswers(sessionId, answers)

    /**
     * Unlike sharedAnswers, the answers become only the pages; the comparison kind goes into
     * comparisonType.
     */
    @JvmStatic
    fun create(type: ComparisonType, sessionId: Long, answers: List<SharedComparisonQuizAnswer>): ComparisonFragment =
        ComparisonFragment().apply {
            comparisonType = type
            this.sessionId = sessionId
            pageList = answers
        }

    @JvmStatic
    fun newComparisonFragment(type: ComparisonType, sessionId: Long, answers: List<SharedComparisonQuizAnswer>): ComparisonFragment =
        create(type, sessionId, answers)
}
