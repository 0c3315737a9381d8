/*
 * Pairs a long id with a completion Instant, and both are required. SessionTimestampSerializer
 * builds instances through the mask-checking constructor. This class is the element type of the
 * two session lists in WelteRioAttributes.
 */
package app.melrovik;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class SessionTimestamp {
    public static final SessionTimestampCompanion Companion = new SessionTimestampCompanion();
    public final Instant completedAt;
    public final long id;

    // Deserialization constructor: the bit mask tells which fields were present.
    public SessionTimestamp(int i, long j, Instant clock) {
        // Mask 3 means both bit 1 (id) and bit 2 (completedAt) were seen. Mask 1 or 2 throws
        // MissingFieldException.
        if (3 == (i & 3)) {
            this.id = j;
            this.completedAt = clock;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 3, SessionTimestampSerializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionTimestamp)) {
            return false;
        }
        SessionTimestamp sessionTimestamp = (SessionTimestamp) obj;
        if (this.id != sessionTimestamp.id) {
            return false;
        }
        return Intrinsics.areEqual(this.completedAt, sessionTimestamp.completedAt);
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // The long is folded like Long.hashCode. For id 4294967301 (2^32+5), j>>>32 is 1, the XOR
        // gives 4294967300, and the int cast keeps 4, which is then multiplied by 31.
        return this.completedAt.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "SessionTimestamp(id=" + this.id + ", completedAt=" + this.completedAt + ")";
    }
}
