/*
 * Wraps one CompleteSessionWelteRio, which holds a series id and a session id, as a serializable
 * request body. CompleteSessionRequestSerializer builds it through the mask-checking constructor.
 * The one-argument constructor sets the field with no check.
 */
package app.welterio.request;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;


@Serializable
public final class CompleteSessionRequest {
    public final CompleteSessionWelteRio welteRio;
    public static final CompleteSessionRequestCompanion Companion = new CompleteSessionRequestCompanion();

    /**
     * Bit 0 of bitMask records whether "user_series" was decoded. If it is clear, the constructor
     * throws and the field is never assigned.
     */
    public CompleteSessionRequest(int bitMask, CompleteSessionWelteRio welteRio) {
        if (1 != (bitMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 1, CompleteSessionRequestSerializer.descriptor);
            // throwMissingField always throws
            throw null;
        }
        this.welteRio = welteRio;
    }

    public CompleteSessionRequest(CompleteSessionWelteRio welteRio) {
        this.welteRio = welteRio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof CompleteSessionRequest)) return false;
        else {
            CompleteSessionRequest request = (CompleteSessionRequest) other;
            // Null-safe comparison of the wrapped values, which in turn compare both ids.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.welteRio, request.welteRio)) return false;
            else return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.welteRio.hashCode();
    }

    @Override
    public final String toString() {
        return "CompleteSessionRequest(welteRio=" + this.welteRio + ")";
    }
}
