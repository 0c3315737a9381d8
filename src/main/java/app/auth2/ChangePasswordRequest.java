/*
 * Carries a PasswordRequest2 payload for a password change, built either directly or by
 * ChangePasswordRequestSerializer through the bitmask constructor. Equality delegates to the
 * payload's email-based equality, and the hash is the payload email's hash, so equal requests hash
 * alike.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChangePasswordRequest {
    public static final ChangePasswordRequestCompanion Companion = new ChangePasswordRequestCompanion();
    public final PasswordRequest2 password;

    /**
     * The deserializer sets bit 0 of seen once the password element was decoded. If the bit is
     * clear, a missing-field exception is raised.
     */
    public ChangePasswordRequest(int seen, PasswordRequest2 passwordRequest2) {
        if (1 == (seen & 1)) {
            this.password = passwordRequest2;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ChangePasswordRequestSerializer.descriptor);
            throw null;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        return "ChangePasswordRequest(password=" + this.password + ")";
    }

    public ChangePasswordRequest(PasswordRequest2 passwordRequest2) {
        this.password = passwordRequest2;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePasswordRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, ((ChangePasswordRequest) obj).password);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.password.email.hashCode();
    }
}
