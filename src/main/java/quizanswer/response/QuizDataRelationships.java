/*
 * Wraps the single page relationship of a quiz data resource. It is built from decoded input
 * through a mask-taking constructor that fails when the page element is absent, and equality
 * compares the page.
 */
package quizanswer.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class QuizDataRelationships {
    public static final QuizDataRelationshipsCompanion Companion = new QuizDataRelationshipsCompanion();
    public final QuizRelationshipPage page;

    public QuizDataRelationships(final int n, final QuizRelationshipPage page) {
        // The page field is required
        if (1 != (n & 1)) {
            // Reached when bit 0 is clear, for example with a mask of 0 from input that has no
            // page element.
            PluginExceptionsKt.throwMissingFieldException(n, 1, QuizDataRelationshipsSerializer.descriptor);
            throw null;
        }
        this.page = page;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuizDataRelationships)) {
            return false;
        }
        final QuizDataRelationships quizDataRelationships = (QuizDataRelationships) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.page, quizDataRelationships.page)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes page.data directly, which gives the same value as page.hashCode because
        // QuizRelationshipPage hashes only its data.
        return this.page.data.hashCode();
    }

    @Override
    public String toString() {
        return "QuizDataRelationships(page=" + this.page + ")";
    }
}
