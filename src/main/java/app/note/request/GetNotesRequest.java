/*
 * Carries a long userId and a createdAfter string for GetNotesRequestSerializer. Decoding goes
 * through the mask-checked constructor, and direct callers use the two-argument constructor.
 * Equality, hash and text form compare or show both fields.
 */
package app.note.request;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GetNotesRequest {
    public static final GetNotesRequestCompanion Companion = new GetNotesRequestCompanion();
    public final String createdAfter;
    public final long userId;

    public GetNotesRequest(int i, long j, String str) {
        // Bits 0 and 1 stand for userId and createdAfter, and both must be set. A mask of 1 or 2
        // reports the missing field instead of building an object.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, GetNotesRequestSerializer.descriptor);
            throw null;
        }
        this.userId = j;
        this.createdAfter = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetNotesRequest)) {
            return false;
        }
        GetNotesRequest getNotesRequest = (GetNotesRequest) obj;
        if (this.userId != getNotesRequest.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAfter, getNotesRequest.createdAfter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.userId;
        // Folds the long into an int by xoring its high and low halves, multiplies that by 31,
        // then adds the string hash. For userId 1 and createdAfter "a": 1 * 31 + 97 = 128.
        return this.createdAfter.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("GetNotesRequest(userId=");
        m.append(this.userId);
        m.append(", createdAfter=");
        return m.append(this.createdAfter).append(")").toString();
    }

    public GetNotesRequest(long j, String str) {
        Intrinsics.checkNotNullParameter(str, "createdAfter");
        this.userId = j;
        this.createdAfter = str;
    }
}
