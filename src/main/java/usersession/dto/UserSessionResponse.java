/*
 * Top-level user session response. It extends NetworkError with a required data element, passing
 * the presence mask and two leading values to the NetworkError constructor first.
 */
package usersession.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.error.dto.NetworkError;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserSessionResponse extends NetworkError {

    public static final UserSessionResponseCompanion Companion = new UserSessionResponseCompanion();

    public final UserSessionData data;

    public UserSessionResponse(int i, Integer num, String str, UserSessionData userSessionData) {
        super(i, num, str);
        // Bit 4 marks data. A mask such as 3 (only the two inherited values) gives 3 & 4 = 0, so
        // construction fails.
        if (4 != (i & 4)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4, UserSessionResponseSerializer.descriptor);
            throw null;
        }
        this.data = userSessionData;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserSessionResponse)) {
            return false;
        }
        // Only data decides equality and the hash; the inherited values are not compared.
        return Intrinsics.areEqual(this.data, ((UserSessionResponse) o).data);
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "UserSessionResponse(data=" + this.data + ")";
    }
}
