/*
 * Serializable request body with one Boolean flag, shared, that callers must always supply; the
 * two-argument constructor is the path ToggleUserSessionSerializer takes after decoding.
 */
package app.usersession.request;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;


@Serializable
public final class ToggleUserSession {
    public static final ToggleUserSessionCompanion Companion = new ToggleUserSessionCompanion();
    public final boolean shared;

    public ToggleUserSession(boolean shared) {
        this.shared = shared;
    }

    public ToggleUserSession(int seen, boolean shared) {
        // seen carries one bit per decoded element; without bit 0 the shared field was absent and
        // construction stops with a missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ToggleUserSessionSerializer.descriptor);
            throw null;
        }
        this.shared = shared;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleUserSession)) {
            return false;
        }
        return this.shared == ((ToggleUserSession) obj).shared;
    }

    @Override
    public final int hashCode() {
        // Returns 1231 or 1237, the same values as Boolean.hashCode, so equal flags hash equally.
        boolean value = this.shared;
        if (value) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return "UserSession(shared=" + this.shared + ")";
    }
}
