/*
 * Models a reply that pairs a token string with an AuthUser record, on top of the statusCode and
 * responseMessage passed to NetworkError. The constructor forwards the presence mask to
 * NetworkError and insists that both token and user were present. Equality, hashing and text form
 * use only those two fields.
 */
package app.auth.responses;

import app.error.dto.NetworkError;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AuthResponse extends NetworkError {

    public static final AuthResponseCompanion Companion = new AuthResponseCompanion();

    public final String token;

    public final AuthUser user;

    public AuthResponse(int seen, Integer statusCode, String responseMessage, String token, AuthUser user) {
        super(seen, statusCode, responseMessage);
        // Both bits 4 and 8 must be set. With seen = 7, for example, 7 & 12 = 4, so the helper
        // throws MissingFieldException against the AuthResponseSerializer descriptor, and the
        // throw null after it is never reached.
        if ((seen & 12) == 12) {
            this.token = token;
            this.user = user;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 12, AuthResponseSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResponse)) {
            return false;
        }
        AuthResponse authResponse = (AuthResponse) obj;
        if (!Intrinsics.areEqual(this.token, authResponse.token) || !Intrinsics.areEqual(this.user, authResponse.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the token's hash plus the user's hash. As in equals, statusCode
        // and responseMessage play no part.
        return this.user.hashCode() + (this.token.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AuthResponse(token=" + this.token + ", user=" + this.user + ")";
    }
}
