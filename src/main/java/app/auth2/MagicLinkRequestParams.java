/*
 * Holds the email of a magic-link request and compares by that email. The one-argument constructor
 * rejects a null email. The other constructor is what MagicLinkRequestParamsSerializer calls after
 * decoding, with a bit mask of the fields it found.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The body of a magic-link request: the email the link is sent to. */
public final class MagicLinkRequestParams {
    public final String email;

    public MagicLinkRequestParams(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    public MagicLinkRequestParams(int seen, String email) {
        // Bit 0 means email was read. Without it, the missing-field error names the element from
        // the serializer's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MagicLinkRequestParamsSerializer.descriptor);
            // Never reached, because the call above always throws.
            throw null;
        }
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MagicLinkRequestParams && Intrinsics.areEqual(email, ((MagicLinkRequestParams) other).email));
    }

    @Override
    public int hashCode() {
        return email.hashCode();
    }

    @Override
    public String toString() {
        return "MagicLinkRequestParams(email=" + email + ")";
    }
}
