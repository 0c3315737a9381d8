/*
 * Holds one required SessionData under the key data. SessionSerializer builds it from decoded
 * values and a presence mask, and equality, hash and text form all delegate to that single field.
 */
package usersession.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Session {

    public static final SessionCompanion Companion = new SessionCompanion();

    public final SessionData data;

    /**
     * Bit 1 of i records whether data was read. Without it, the constructor fails through
     * throwMissingFieldException, so a Session is never built without its data element having been
     * seen.
     */
    public Session(int i, SessionData sessionData) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, SessionSerializer.descriptor);
            throw null;
        }
        this.data = sessionData;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Session)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((Session) o).data);
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "Session(data=" + this.data + ")";
    }
}
