/*
 * Models an error body with the inherited status fields and an optional single error string.
 * ErrorResponseSerializer decodes into the four-argument constructor, which forwards the mask and
 * first two values to NetworkError and keeps the string only when bit 4 is set. The one-argument
 * constructor builds a value from the string alone. getStatus exposes the inherited status code.
 */
package app.error.dto;

import kotlinx.serialization.Serializable;


import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ErrorResponse extends NetworkError {
    public static final ErrorResponseCompanion Companion;
    public final String error;
    static {
        ErrorResponseCompanion errorResponseCompanion = new ErrorResponseCompanion();
        Companion = errorResponseCompanion;
    }

    /**
     * This constructor implicitly calls NetworkError's no-argument constructor, so the inherited
     * fields get whatever that constructor sets.
     */
    public ErrorResponse(String str) {
        this.error = str;
    }

    public ErrorResponse(int i, Integer num, String str, String str2) {
        super(i, num, str);
        // bit 4 marks the optional "error" field as present
        if ((i & 4) == 0) {
            this.error = null;
        } else {
            this.error = str2;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorResponse)) return false;
        return Intrinsics.areEqual(this.error, ((ErrorResponse) obj).error);
    }

    public int hashCode() {
        String str = this.error;
        if (str == null) return 0;
        return str.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ErrorResponse(error=").append(this.error).append(")").toString();
    }

    /** The HTTP status of the failed call (statusCode), as the session-completed screen reads it. */
    public final Integer getStatus() {
        return statusCode;
    }
}
