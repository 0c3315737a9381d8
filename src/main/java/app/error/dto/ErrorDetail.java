/*
 * Holds one entry of an error list: a single required detail string, as decoded by
 * ErrorDetailSerializer. The serializer gathers the value and a presence mask, then calls the
 * int-taking constructor, which rejects input that lacks the key. Equality, hashing and text form
 * all rest on that one string.
 */
package app.error.dto;

import kotlinx.serialization.Serializable;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ErrorDetail {
    public static final ErrorDetailCompanion Companion;
    public final String detail;
    static {
        ErrorDetailCompanion errorDetailCompanion = new ErrorDetailCompanion();
        Companion = errorDetailCompanion;
    }

    public ErrorDetail(int i, String str) {
        // bit 1 marks the required "detail" field as present
        if (1 == (i & 1)) {
            this.detail = str;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ErrorDetailSerializer.descriptor);
            // throwMissingFieldException always throws, so this line is never reached; it only
            // keeps the final field from being left unassigned on any path.
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorDetail)) return false;
        return Intrinsics.areEqual(this.detail, ((ErrorDetail) obj).detail);
    }

    public int hashCode() {
        return this.detail.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ErrorDetail(detail=").append(this.detail).append(")").toString();
    }
}
