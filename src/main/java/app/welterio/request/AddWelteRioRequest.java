/*
 * Wraps one AddWelteRioParams value as a serializable request body.
 * AddWelteRioRequestSerializer.deserialize uses the two-argument constructor. Equality, hash and
 * text form all delegate to the single wrapped field.
 */
package app.welterio.request;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;


@Serializable
public final class AddWelteRioRequest {
    public static final AddWelteRioRequestCompanion Companion = new AddWelteRioRequestCompanion();
    public final AddWelteRioParams welteRio;

    public AddWelteRioRequest(AddWelteRioParams welteRio) {
        this.welteRio = welteRio;
    }

    /**
     * Takes the mask of fields seen during decoding. Bit 0 must be set, meaning "user_series" was
     * present; otherwise a missing-field exception is thrown before any field is assigned.
     */
    public AddWelteRioRequest(int bitMask, AddWelteRioParams params) {
        if (1 != (bitMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 1, AddWelteRioRequestSerializer.descriptor);
            // throwMissingField always throws
            throw null;
        }
        this.welteRio = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof AddWelteRioRequest)) return false;
        else {
            AddWelteRioRequest request = (AddWelteRioRequest) other;
            // Null-safe comparison of the wrapped params, so the result rests on
            // AddWelteRioParams.equals.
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
        return "AddWelteRioRequest(welteRio=" + this.welteRio + ")";
    }
}
