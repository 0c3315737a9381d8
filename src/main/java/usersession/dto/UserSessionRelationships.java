/*
 * Wraps the one required session element of a user session. The constructor rejects a mask without
 * bit 1, and equality, hash and text form rest on that session.
 */
package usersession.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserSessionRelationships {

    public static final UserSessionRelationshipsCompanion Companion = new UserSessionRelationshipsCompanion();

    public final Session session;

    public UserSessionRelationships(int i, Session session) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, UserSessionRelationshipsSerializer.descriptor);
            throw null;
        }
        this.session = session;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserSessionRelationships)) {
            return false;
        }
        return Intrinsics.areEqual(this.session, ((UserSessionRelationships) o).session);
    }

    public int hashCode() {
        // Hashes session.data directly. This gives the same number as session.hashCode(), since
        // Session hashes its data.
        return this.session.data.hashCode();
    }

    public String toString() {
        return "UserSessionRelationships(session=" + this.session + ")";
    }
}
