/*
 * Wraps the data object of a page relationship. It is built from decoded input through a
 * mask-taking constructor that throws when data was not present, and equals, hashCode and toString
 * all go through data.
 */
package quizanswer.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class QuizRelationshipPage {
    public static final QuizRelationshipPageCompanion Companion = new QuizRelationshipPageCompanion();
    public final QuizPageData data;

    public QuizRelationshipPage(final int n, final QuizPageData data) {
        // The data field is required
        if (1 != (n & 1)) {
            // Reached when bit 0 is clear, for example with a mask of 0 from input that has no
            // data element.
            PluginExceptionsKt.throwMissingFieldException(n, 1, QuizRelationshipPageSerializer.descriptor);
            throw null;
        }
        this.data = data;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuizRelationshipPage)) {
            return false;
        }
        final QuizRelationshipPage quizRelationshipPage = (QuizRelationshipPage) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, quizRelationshipPage.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result equals data.hashCode, which keeps it consistent with QuizDataRelationships
        // hashing page.data directly.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "QuizRelationshipPage(data=" + this.data + ")";
    }
}
