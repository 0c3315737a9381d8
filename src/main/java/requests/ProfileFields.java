/*
 * Carries five optional profile values, four strings and one Double, any of which may be null. The
 * serializer-facing constructor keeps only values whose bit is set in seen. The direct constructor
 * nulls values flagged in a defaults mask and never sets weddingDate. Equality, hashing and text
 * treat null as an ordinary value, so two instances with the same nulls are equal.
 */
package requests;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileFields {
    public static final UserDetailsUpdateCompanion Companion = new UserDetailsUpdateCompanion();
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String partnerName;
    public final Double weddingDate;

    // Used by the generated serializer; a field whose bit is missing from seen stays null.
    public ProfileFields(int seen, String firstName, String lastName, String email, String partnerName, Double weddingDate) {
        // Bits 1, 2, 4, 8 and 16 map to firstName, lastName, email, partnerName and weddingDate.
        // For seen = 3 only the two names are kept, and the other three are null even if arguments
        // were passed. No bit is required, so seen = 0 builds an all-null object.
        if ((seen & 1) == 0) {
            firstName = null;
        }
        this.firstName = firstName;
        if ((seen & 2) == 0) {
            lastName = null;
        }
        this.lastName = lastName;
        if ((seen & 4) == 0) {
            email = null;
        }
        this.email = email;
        if ((seen & 8) == 0) {
            partnerName = null;
        }
        this.partnerName = partnerName;
        if ((seen & 16) == 0) {
            weddingDate = null;
        }
        this.weddingDate = weddingDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileFields)) {
            return false;
        }
        ProfileFields profileFields = (ProfileFields) obj;
        // Intrinsics.areEqual handles null on either side, so null equals null and a null never
        // equals a value.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, profileFields.firstName) &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, profileFields.lastName) &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.email, profileFields.email) &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.partnerName, profileFields.partnerName) &&
               kotlin.jvm.internal.Intrinsics.areEqual(this.weddingDate, profileFields.weddingDate);
    }

    @Override
    public final int hashCode() {
        String firstName = this.firstName;
        int i = 0;
        // A null field contributes 0 at its step. Each partial sum is multiplied by 31 before the
        // next field is added, and the last field is added without a multiplier.
        int hashCode = (firstName == null ? 0 : firstName.hashCode()) * 31;
        String lastName = this.lastName;
        int hashCode2 = (hashCode + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String email = this.email;
        int hashCode3 = (hashCode2 + (email == null ? 0 : email.hashCode())) * 31;
        String partnerName = this.partnerName;
        int hashCode4 = (hashCode3 + (partnerName == null ? 0 : partnerName.hashCode())) * 31;
        Double weddingDate = this.weddingDate;
        if (weddingDate != null) {
            i = weddingDate.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        String firstName = this.firstName;
        String lastName = this.lastName;
        String email = this.email;
        String partnerName = this.partnerName;
        Double weddingDate = this.weddingDate;
        return "UserUpdate(firstName=" + firstName + ", lastName=" + lastName + ", email=" + email + ", partnerName=" + partnerName + ", weddingDate=" + weddingDate + ")";
    }

    // A bit set in defaultsMask leaves the matching field null.
    public ProfileFields(String firstName, String lastName, String email, String partnerName, int defaultsMask) {
        this.firstName = (defaultsMask & 1) != 0 ? null : firstName;
        this.lastName = (defaultsMask & 2) != 0 ? null : lastName;
        this.email = (defaultsMask & 4) != 0 ? null : email;
        this.partnerName = (defaultsMask & 8) != 0 ? null : partnerName;
        // weddingDate has no parameter here, so instances built this way always carry a null date.
        this.weddingDate = null;
    }
}
