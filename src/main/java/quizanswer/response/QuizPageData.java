/*
 * Carries only the base resource fields inherited from ResourceBase, passing the decoded presence
 * mask and values straight to the base constructor. It adds no fields or checks of its own.
 */
package quizanswer.response;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;

@Serializable
public final class QuizPageData extends ResourceBase {
    public static final QuizPageDataCompanion Companion = new QuizPageDataCompanion();

    public QuizPageData(final int n, final Integer n2, final String s, final Long n3, final String s2) {
        super(n, n2, s, n3, s2);
    }
}
