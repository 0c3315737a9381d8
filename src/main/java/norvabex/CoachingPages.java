/*
 * Pairs one coaching page's attributes and relationships with the resource fields of ResourceBase,
 * which receives the same seen mask through super. Bits 16 and 32 of that mask decide whether
 * attributes and relationships keep their arguments or become null.
 */
package norvabex;

import app.error.dto.ResourceBase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CoachingPages extends ResourceBase {
    public static final CoachingPagesCompanion Companion = new CoachingPagesCompanion();

    public final CoachingPageAttributes attributes;

    public final CoachingPagesRelationships relationships;

    public CoachingPages(int seen, Integer statusCode, String responseMessage, Long id, String type, CoachingPageAttributes attributes2, CoachingPagesRelationships relationships2) {
        super(seen, statusCode, responseMessage, id, type);
        // Bits 16 and 32 follow the four values handed to super. For example, seen = 48 keeps both
        // objects, and seen = 16 keeps only attributes.
        if ((seen & 16) == 0) {
            this.attributes = null;
        } else {
            this.attributes = attributes2;
        }
        if ((seen & 32) == 0) {
            this.relationships = null;
        } else {
            this.relationships = relationships2;
        }
    }

    @Override
    public final String toString() {
        // toString, hashCode and equals look only at attributes and relationships, not at the
        // values passed to super, so two pages that differ only there compare equal.
        return "CoachingPages(attributes=" + this.attributes + ", relationships=" + this.relationships + ")";
    }

    @Override
    public final int hashCode() {
        CoachingPageAttributes coachingPageAttributes = this.attributes;
        int i = 0;
        // Computes 31 times the hash of attributes plus the hash of relationships, with null
        // counting as 0.
        int result = (coachingPageAttributes == null ? 0 : coachingPageAttributes.hashCode()) * 31;
        CoachingPagesRelationships coachingPagesRelationships = this.relationships;
        if (coachingPagesRelationships != null) {
            i = coachingPagesRelationships.hashCode();
        }
        return result + i;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CoachingPages)) {
            return false;
        }
        CoachingPages coachingPages = (CoachingPages) that;
        return Intrinsics.areEqual((Object) this.attributes, (Object) coachingPages.attributes) && Intrinsics.areEqual((Object) this.relationships, (Object) coachingPages.relationships);
    }
}
