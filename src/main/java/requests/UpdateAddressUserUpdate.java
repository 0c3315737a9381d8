/*
 * Pairs a required UpdateAddressAttributes with an optional school string and is decoded through
 * the mask constructor used by UpdateAddressUserUpdateSerializer. Equality and hashing cover both
 * fields, and a null school hashes as 0.
 */
package requests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UpdateAddressUserUpdate {
    public static final UpdateAddressUserUpdateCompanion Companion = new UpdateAddressUserUpdateCompanion();
    public final UpdateAddressAttributes attributes;
    public final String school;

    // Used by the serializer; address_attributes is required, school_name is optional
    public UpdateAddressUserUpdate(int seen0, UpdateAddressAttributes attributes, String school) {
        // Bit 1 is address_attributes and must be set. Bit 2 is school_name, and when it is clear,
        // school is set to null whatever was passed.
        if (1 == (seen0 & 1)) {
            this.attributes = attributes;
            if ((seen0 & 2) == 0) {
                this.school = null;
            } else {
                this.school = school;
            }
        } else {
            // The library call throws MissingFieldException, so throw null is never executed.
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, UpdateAddressUserUpdateSerializer.descriptor);
            throw null;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAddressUserUpdate)) {
            return false;
        }
        UpdateAddressUserUpdate updateAddressUserUpdate = (UpdateAddressUserUpdate) other;
        if (!Intrinsics.areEqual((Object) this.attributes, (Object) updateAddressUserUpdate.attributes)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.school, (Object) updateAddressUserUpdate.school)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: with a null school the result is just attributes.hashCode() * 31, because the
        // null case adds 0.
        int result = this.attributes.hashCode() * 31;
        String str = this.school;
        return result + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "UserUpdate(attributes=" + this.attributes + ", school=" + this.school + ")";
    }
}
