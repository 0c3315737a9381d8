/*
 * Request body wrapping one SeenUserSession under the serial name user_session, encoded and
 * decoded through UserSessionSeenRequestSerializer via its companion.
 */
package app.usersession.request;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserSessionCachedData {
    public static final UserSessionSeenRequestCompanion Companion = new UserSessionSeenRequestCompanion();
    public final SeenUserSession userSession;

    public UserSessionCachedData(int seen, SeenUserSession userSession) {
        // The deserializer sets bit 0 only after reading user_session; an input lacking it ends
        // here with a missing-field exception instead of leaving the field null.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UserSessionSeenRequestSerializer.descriptor);
            throw null;
        }
        this.userSession = userSession;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSessionCachedData)) {
            return false;
        }
        return Intrinsics.areEqual(this.userSession, ((UserSessionCachedData) obj).userSession);
    }

    @Override
    public final int hashCode() {
        // Hashes by the wrapped value, which equals also compares, so equal requests hash equally;
        // userSession must be non-null here.
        return this.userSession.hashCode();
    }

    @Override
    public final String toString() {
        return "UserSessionSeenRequest(userSession=" + this.userSession + ")";
    }

    public UserSessionCachedData(SeenUserSession userSession) {
        this.userSession = userSession;
    }
}
