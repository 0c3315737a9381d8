/*
 * Holds a single optional relationship status decoded by AssessmentFieldAttributesSerializer;
 * equality, hashing and the text form all rest on that one field.
 */
package app.user.attributes;

import kotlinx.serialization.Serializable;

@Serializable
public final class AssessmentFieldAttributes {
    public static final AssessmentFieldAttributesCompanion Companion = new AssessmentFieldAttributesCompanion();
    public final String relationshipStatus;

    // Bits of fieldsMask mark which properties were present in the decoded input.
    public AssessmentFieldAttributes(int fieldsMask, String relationshipStatus) {
        // Bit 1 is set only when the key was decoded; otherwise the field is null, the same as an
        // explicit null.
        if ((fieldsMask & 1) == 0) {
            this.relationshipStatus = null;
        } else {
            this.relationshipStatus = relationshipStatus;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssessmentFieldAttributes)) {
            return false;
        }
        String otherStatus = ((AssessmentFieldAttributes) other).relationshipStatus;
        String ownStatus = this.relationshipStatus;

        if (kotlin.jvm.internal.Intrinsics.areEqual(ownStatus, otherStatus)) {
            return true;
        }

        return false;
    }

    /**
     * Uses the string's hash, or 0 when the status is null, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        String status = this.relationshipStatus;
        int result;
        if (status == null) {
            result = 0;
        } else {
            result = status.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        // A missing status prints as "null".
        return new StringBuilder("AssessmentFieldAttributes(relationshipStatus=").append(this.relationshipStatus).append(")").toString();
    }
}
