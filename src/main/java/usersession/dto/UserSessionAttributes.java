/*
 * Holds six optional session attributes: four nullable Booleans and two nullable Instants.
 * UserSessionAttributesSerializer builds it from decoded values plus a presence mask. Each field
 * is null when its bit is clear, so an absent key and an explicit null end up the same. Equality,
 * hashing and toString cover all six fields.
 */
package usersession.dto;

import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserSessionAttributes {

    public static final UserSessionAttributesCompanion Companion = new UserSessionAttributesCompanion();

    public final Boolean shared;

    public final Boolean bothUsersShared;

    public final Boolean partnerShared;

    public final Boolean partnerCodeUsed;

    public final Instant startedAt;

    public final Instant resumedAt;

    /**
     * Bits 1, 2, 4, 8, 16 and 32 map in order to the six fields. For example, i = 17 keeps shared
     * and startedAt and sets the other four to null, whatever values were passed.
     */
    public UserSessionAttributes(int i, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Instant timestamp, Instant timestamp2) {
        if ((i & 1) == 0) {
            this.shared = null;
        } else {
            this.shared = bool;
        }
        if ((i & 2) == 0) {
            this.bothUsersShared = null;
        } else {
            this.bothUsersShared = bool2;
        }
        if ((i & 4) == 0) {
            this.partnerShared = null;
        } else {
            this.partnerShared = bool3;
        }
        if ((i & 8) == 0) {
            this.partnerCodeUsed = null;
        } else {
            this.partnerCodeUsed = bool4;
        }
        if ((i & 16) == 0) {
            this.startedAt = null;
        } else {
            this.startedAt = timestamp;
        }
        if ((i & 32) == 0) {
            this.resumedAt = null;
        } else {
            this.resumedAt = timestamp2;
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserSessionAttributes)) {
            return false;
        }
        UserSessionAttributes other = (UserSessionAttributes) o;
        // Intrinsics.areEqual treats two nulls as equal, so attributes that are both absent
        // compare equal.
        return Intrinsics.areEqual(this.shared, other.shared)
                && Intrinsics.areEqual(this.bothUsersShared, other.bothUsersShared)
                && Intrinsics.areEqual(this.partnerShared, other.partnerShared)
                && Intrinsics.areEqual(this.partnerCodeUsed, other.partnerCodeUsed)
                && Intrinsics.areEqual(this.startedAt, other.startedAt)
                && Intrinsics.areEqual(this.resumedAt, other.resumedAt);
    }

    public int hashCode() {
        // A null field contributes 0, and the running value is multiplied by 31 before each next
        // field is added, so field order affects the hash.
        int result = shared == null ? 0 : shared.hashCode();
        result = result * 31 + (bothUsersShared == null ? 0 : bothUsersShared.hashCode());
        result = result * 31 + (partnerShared == null ? 0 : partnerShared.hashCode());
        result = result * 31 + (partnerCodeUsed == null ? 0 : partnerCodeUsed.hashCode());
        result = result * 31 + (startedAt == null ? 0 : startedAt.hashCode());
        return result * 31 + (resumedAt != null ? resumedAt.hashCode() : 0);
    }

    public String toString() {
        // Instants print through their own toString, and absent fields print as null.
        return "UserSessionAttributes(shared=" + this.shared + ", bothUsersShared=" + this.bothUsersShared + ", partnerShared=" + this.partnerShared + ", partnerCodeUsed=" + this.partnerCodeUsed + ", startedAt=" + this.startedAt + ", resumedAt=" + this.resumedAt + ")";
    }
}
