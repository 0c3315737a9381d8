/*
 * Serializable request body carrying one flag, compared; the no-argument constructor sets it to
 * true, while the two-argument constructor takes the value decoded by SeenUserSessionSerializer.
 */
package app.usersession.request;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;


@Serializable
public final class SeenUserSession {
    public static final SeenUserSessionCompanion Companion = new SeenUserSessionCompanion();
    public final boolean compared;

    public SeenUserSession() {
        this.compared = true;
    }

    public SeenUserSession(int seen, boolean compared) {
        // Bit 0 of seen is set by the deserializer only when compared was read, so a missing field
        // raises a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SeenUserSessionSerializer.descriptor);
            throw null;
        }
        this.compared = compared;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeenUserSession)) {
            return false;
        }
        return this.compared == ((SeenUserSession) obj).compared;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        boolean value = this.compared;
        if (value) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return "UserSession(compared=" + this.compared + ")";
    }
}
