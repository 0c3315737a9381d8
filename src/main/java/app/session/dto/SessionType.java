/*
 * Wraps an optional SessionTypeData in a single data field. The constructor keeps the argument
 * only when bit 1 of the mask is set and otherwise stores null. Equality and hashing use data
 * alone, and a null data hashes to 0.
 */
package app.session.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class SessionType {
    public static final SessionTypeCompanion Companion = new SessionTypeCompanion();
    public final SessionTypeData data;

    public SessionType(int i, SessionTypeData sessiontypedata) {
        // For example, mask 0 gives null data even if a SessionTypeData was passed.
        if ((i & 1) == 0) {
            this.data = null;
        } else {
            this.data = sessiontypedata;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((SessionType) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SessionTypeData sessiontypedata = this.data;
        return sessiontypedata == null ? 0 : sessiontypedata.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionType(data=" + this.data + ")";
    }
}
