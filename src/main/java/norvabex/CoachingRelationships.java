/*
 * Holds the optional coachingPages element. The caller supplies a seen mask that decides whether
 * the argument is kept, and equals and hashCode depend only on that field.
 */
package norvabex;

import kotlinx.serialization.Serializable;

@Serializable
public final class CoachingRelationships {
    public static final CoachingRelationshipsCompanion Companion = new CoachingRelationshipsCompanion();
    public final CoachPage coachingPages;

    public CoachingRelationships(int seen, CoachPage coachPage) {
        // Bit 1 of seen marks coachingPages as decoded; when the bit is unset the field becomes
        // null instead of failing, so the element is optional.
        if ((seen & 1) == 0) {
            this.coachingPages = null;
        } else {
            this.coachingPages = coachPage;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoachingRelationships)) {
            return false;
        }
        CoachingRelationships coachingRelationships = (CoachingRelationships) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.coachingPages, coachingRelationships.coachingPages);
    }

    @Override
    public final int hashCode() {
        CoachPage coachPage = this.coachingPages;
        // A null coachingPages hashes to 0, matching equals, which also accepts null.
        if (coachPage == null) {
            return 0;
        }
        return coachPage.hashCode();
    }

    @Override
    public final String toString() {
        return "CoachingRelationships(coachingPages=" + this.coachingPages + ")";
    }
}
