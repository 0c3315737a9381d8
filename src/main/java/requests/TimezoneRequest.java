/*
 * Wraps an UpdateAddressUserUpdate under the element user and is the type
 * UpdateAddressRequestSerializer builds and writes. Equality, hashing and toString depend only on
 * that field.
 */
package requests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TimezoneRequest {

    public final UpdateAddressUserUpdate user;

    public static final UpdateAddressRequestCompanion Companion = new UpdateAddressRequestCompanion();

    // Used by the serializer; user is required
    public TimezoneRequest(int seen0, UpdateAddressUserUpdate user) {
        // Bit 1 is user. If it is clear, the library call throws MissingFieldException against the
        // descriptor of UpdateAddressRequestSerializer, so throw null is never reached and user is
        // assigned only on the path where it was seen.
        if (1 == (seen0 & 1)) {
            this.user = user;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, UpdateAddressRequestSerializer.descriptor);
            throw null;
        }
    }

    public final String toString() {
        return "UpdateAddressRequest(user=" + this.user + ")";
    }

    public final int hashCode() {
        return this.user.hashCode();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TimezoneRequest)) {
            return false;
        }
        TimezoneRequest that = (TimezoneRequest) object;
        if (Intrinsics.areEqual(user, that.user)) {
            return true;
        }
        return false;
    }
}
