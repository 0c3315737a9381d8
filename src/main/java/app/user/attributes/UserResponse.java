/*
 * Wraps one required UserData and an optional list of included entries, on top of the status and
 * message passed to NetworkError. The constructor rejects input whose mask lacks bit 4, the data
 * element, and sets the list to null when bit 8 is clear. equals, hashCode and toString use only
 * data and included.
 */
package app.user.attributes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.error.dto.NetworkError;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

@Serializable
public final class UserResponse extends NetworkError {
    public static final UserResponseCompanion Companion = new UserResponseCompanion();
    /**
     * Indexed by element; only slot 3 is filled, with a list serializer built from
     * UserDataSerializer for included.
     */
    public static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(UserDataSerializer.INSTANCE)};
    public final UserData data;
    public final List included;

    // Bits of fieldsMask mark which properties were present in the decoded input.
    public UserResponse(int fieldsMask, Integer statusCode, String responseMessage, UserData data, List included) {
        super(fieldsMask, statusCode, responseMessage);
        // Bit 4, for index 2, must be set; bits 1 and 2 are left to the superclass.
        if (4 != (fieldsMask & 4)) {
            PluginExceptionsKt.throwMissingFieldException(fieldsMask, 4, UserResponseSerializer.descriptor);
            throw null;
        }
        this.data = data;
        if ((fieldsMask & 8) == 0) {
            this.included = null;
        } else {
            this.included = included;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserResponse)) {
            return false;
        }
        UserData otherData = ((UserResponse) other).data;
        UserData ownData = this.data;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(ownData, otherData)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.included, ((UserResponse) other).included)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Takes data's hash times 31 and adds the list's hash, using 0 for a null list.
        int dataHash = this.data.hashCode() * 31;
        List includedList = this.included;
        return dataHash + (includedList == null ? 0 : includedList.hashCode());
    }

    @Override
    public final String toString() {
        return "UserResponse(data=" + this.data + ", included=" + this.included + ")";
    }
}
