/*
 * Holds the single magic-link token used for authentication, with equality and hashing based only
 * on that token. The two-argument constructor is the path the deserializer takes: it gets a
 * bitmask of decoded fields. The one-argument constructor rejects a null token up front.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;


@Serializable
public final class AuthRequest {
    public static final MagicLinkAuthRequestCompanion Companion = new MagicLinkAuthRequestCompanion();
    public final String magicLinkToken;

    /**
     * Bit 0 of seen marks that the token was decoded. For example, seen 0 means the token was
     * absent, so a missing-field exception is thrown instead of building an object with no token.
     */
    public AuthRequest(int seen, String magicLinkToken) {
        if (1 == (seen & 1)) {
            this.magicLinkToken = magicLinkToken;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MagicLinkAuthRequestSerializer.descriptor);
            throw null;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.magicLinkToken.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return new StringBuilder("AuthRequest(magicLinkToken=").append(this.magicLinkToken).append(")").toString();
    }

    public AuthRequest(String magicLinkToken) {
        Intrinsics.checkNotNullParameter(magicLinkToken, "magicLinkToken");
        this.magicLinkToken = magicLinkToken;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.magicLinkToken, ((AuthRequest) obj).magicLinkToken);
    }
}
