/*
 * Wraps one GetWelteRioScoreWelteRio, which holds a series id, as a serializable request. Its only
 * constructor takes the seen-fields mask. Even direct construction must therefore pass a mask with
 * bit 0 set, or it throws.
 */
package app.welterio.request;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;


@Serializable
public final class GetWelteRioScoreRequest {
    public final GetWelteRioScoreWelteRio welteRio;
    public static final GetWelteRioScoreRequestCompanion Companion = new GetWelteRioScoreRequestCompanion();

    /**
     * Throws a missing-field exception for "user_series" when bit 0 is clear. For example, bitMask
     * 0 fails, while bitMask 1 sets the field.
     */
    public GetWelteRioScoreRequest(int bitMask, GetWelteRioScoreWelteRio welteRio) {
        if (1 != (bitMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 1, GetWelteRioScoreRequestSerializer.descriptor);
            // throwMissingField always throws
            throw null;
        }
        this.welteRio = welteRio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof GetWelteRioScoreRequest)) return false;
        else {
            GetWelteRioScoreRequest request = (GetWelteRioScoreRequest) other;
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
        return "GetWelteRioScoreRequest(welteRio=" + this.welteRio + ")";
    }
}
