/*
 * Request body wrapping one ToggleUserSession under the serial name user_session;
 * UserSessionToggleRequestSerializer, reached through the companion, reads and writes it as a
 * nested structure.
 */
package app.usersession.request;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserSessionPatchRequest {
    public static final UserSessionToggleRequestCompanion Companion = new UserSessionToggleRequestCompanion();
    public final ToggleUserSession userSession;

    public UserSessionPatchRequest(int seen, ToggleUserSession userSession) {
        // Bit 0 of seen stands for user_session; when it is clear the input lacked that element,
        // and the missing-field exception keeps the decoded request from holding null.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UserSessionToggleRequestSerializer.descriptor);
            throw null;
        }
        this.userSession = userSession;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSessionPatchRequest)) {
            return false;
        }
        UserSessionPatchRequest userSessionPatchRequest = (UserSessionPatchRequest) obj;
        // Intrinsics.areEqual compares the wrapped values with equals, so two requests with the
        // same shared flag are equal.
        return Intrinsics.areEqual(this.userSession, userSessionPatchRequest.userSession);
    }

    @Override
    public final int hashCode() {
        return this.userSession.hashCode();
    }

    @Override
    public final String toString() {
        return "UserSessionToggleRequest(userSession=" + this.userSession + ")";
    }

    public UserSessionPatchRequest(ToggleUserSession userSession) {
        this.userSession = userSession;
    }
}
