/*
 * Holds the email for a password request, with equality and hashing based on the email alone. The
 * one-argument constructor rejects a null email. The no-argument constructor leaves email unset
 * and is used by PasswordRequestSerializer, which assigns the mutable field right after
 * construction.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;


@Serializable
public final class PasswordRequest2 {
    public static final PasswordRequestCompanion Companion = new PasswordRequestCompanion();
    public String email;

    public PasswordRequest2(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override // java.lang.Object
    public String toString() {
        return new StringBuilder("PasswordRequest(email=").append(this.email).append(")").toString();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordRequest2)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, ((PasswordRequest2) obj).email);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.email.hashCode();
    }

    public PasswordRequest2() {
    }
}
