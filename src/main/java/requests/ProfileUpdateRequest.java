/*
 * Wraps one ProfileFields under a required user element and compares, hashes and prints by that
 * wrapped value.
 */
package requests;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileUpdateRequest {
    public static final UpdateUserDetailsRequestCompanion Companion = new UpdateUserDetailsRequestCompanion();
    public final ProfileFields user;

    /**
     * Bit 0 of seen marks user as decoded. Without it the missing-field helper throws, even though
     * every field inside ProfileFields is optional.
     */
    public ProfileUpdateRequest(int seen, ProfileFields userUpdate) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UpdateUserDetailsRequestSerializer.descriptor);
            throw null;
        }
        this.user = userUpdate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUpdateRequest)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.user, ((ProfileUpdateRequest) obj).user);
    }

    @Override
    public final int hashCode() {
        // Requires user to be non-null. The result is the ProfileFields hash.
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateUserDetailsRequest(user=" + this.user + ")";
    }

    public ProfileUpdateRequest(ProfileFields userUpdate) {
        this.user = userUpdate;
    }
}
