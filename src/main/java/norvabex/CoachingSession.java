/*
 * Resource object for one coaching session. ResourceBase takes the status, message, id and type,
 * and this class adds optional attributes and relationships. The caller's seen mask decides which
 * added field keeps its argument; the other is left null. equals and hashCode use only these two
 * added fields.
 */
package norvabex;

import kotlinx.serialization.Serializable;
import app.error.dto.ResourceBase;

@Serializable
public final class CoachingSession extends ResourceBase {
    public static final CoachingSessionCompanion Companion = new CoachingSessionCompanion();
    public final CoachingAttributes attributes;
    public final CoachingRelationships relationships;

    public CoachingSession(int seen, Integer statusCode, String responseMessage, Long id, String type, CoachingAttributes coachPageBindingBase, CoachingRelationships coachingRelationships) {
        super(seen, statusCode, responseMessage, id, type);
        // Bit 16 marks attributes as decoded and bit 32 marks relationships; an unset bit forces
        // null whatever the argument, e.g. seen 32 keeps only relationships.
        if ((seen & 16) == 0) {
            this.attributes = null;
        } else {
            this.attributes = coachPageBindingBase;
        }
        if ((seen & 32) == 0) {
            this.relationships = null;
        } else {
            this.relationships = coachingRelationships;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoachingSession)) {
            return false;
        }
        CoachingSession coachingSession = (CoachingSession) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.attributes, coachingSession.attributes) && kotlin.jvm.internal.Intrinsics.areEqual(this.relationships, coachingSession.relationships);
    }

    @Override
    public final int hashCode() {
        CoachingAttributes coachPageBindingBase = this.attributes;
        // Combines the two fields with multiplier 31, each null counting as 0; e.g. both fields
        // null give 0.
        int hash = (coachPageBindingBase == null ? 0 : coachPageBindingBase.hashCode()) * 31;
        CoachingRelationships coachingRelationships = this.relationships;
        return hash + (coachingRelationships != null ? coachingRelationships.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CoachingSession(attributes=" + this.attributes + ", relationships=" + this.relationships + ")";
    }
}
