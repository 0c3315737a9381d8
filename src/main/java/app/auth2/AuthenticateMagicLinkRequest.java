/*
 * Wraps an AuthRequest as the magic-link variant of AuthenticateRequest, so a token can travel
 * inside the abstract request type. Equality compares the wrapped AuthRequest, and the hash reuses
 * its token's hash, so equal requests hash alike.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AuthenticateMagicLinkRequest extends AuthenticateRequest {
    public static final AuthenticateMagicLinkRequestCompanion Companion = new AuthenticateMagicLinkRequestCompanion();
    public final AuthRequest auth;

    /**
     * Deserializer entry point: bit 0 of seen records that the auth field was read. Without it,
     * construction stops with a missing-field exception.
     */
    public AuthenticateMagicLinkRequest(int seen, AuthRequest authRequest) {
        if (1 == (seen & 1)) {
            this.auth = authRequest;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AuthenticateMagicLinkRequestSerializer.descriptor);
            throw null;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.auth.magicLinkToken.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "AuthenticateMagicLinkRequest(auth=" + this.auth + ")";
    }

    public AuthenticateMagicLinkRequest(AuthRequest authRequest) {
        this.auth = authRequest;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticateMagicLinkRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.auth, ((AuthenticateMagicLinkRequest) obj).auth);
    }
}
