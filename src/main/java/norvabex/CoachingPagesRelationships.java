/*
 * Holds an optional link from a coaching page to its quiz items. The single field keeps its
 * argument only when bit 1 of seen is set and is null otherwise.
 */
package norvabex;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CoachingPagesRelationships {
    public static final CoachingPagesRelationshipsCompanion Companion = new CoachingPagesRelationshipsCompanion();

    public final CoachingQuizItems coachingQuizItem;

    public CoachingPagesRelationships(int seen, CoachingQuizItems coachingQuizItem2) {
        if ((seen & 1) == 0) {
            this.coachingQuizItem = null;
        } else {
            this.coachingQuizItem = coachingQuizItem2;
        }
    }

    @Override
    public final String toString() {
        return "CoachingPagesRelationships(coachingQuizItem=" + this.coachingQuizItem + ")";
    }

    @Override
    public final int hashCode() {
        CoachingQuizItems coachingQuizItems = this.coachingQuizItem;
        // A null link hashes to 0, so an instance decoded from empty input hashes to 0.
        if (coachingQuizItems == null) {
            return 0;
        }
        return coachingQuizItems.hashCode();
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CoachingPagesRelationships)) {
            return false;
        }
        // Two nulls count as equal, so empty instances compare equal.
        return Intrinsics.areEqual((Object) this.coachingQuizItem, (Object) ((CoachingPagesRelationships) that).coachingQuizItem);
    }
}
