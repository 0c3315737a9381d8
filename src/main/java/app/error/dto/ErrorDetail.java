package app.error.dto;

import af.Serializable;

import app.lambdas.StringResources;

import Y7.f_2;

@Serializable
public final class ErrorDetail {
    public static final ErrorDetailCompanion Companion;
    public final String detail;
    static {
        ErrorDetailCompanion errorDetailCompanion = new ErrorDetailCompanion();
        Companion = errorDetailCompanion;
    }

    /**
     * The mask comes from the deserializer; for example, mask 1 means "detail" was read and mask 0
     * means it was absent.
     */
    public ErrorDetail(int i, String str) {
        // bit 1 marks the required "detail" field as present
        if (1 == (i & 1)) {
            this.detail = str;
        } else {
            // Reports which required fields are missing against this descriptor; the throw after
            // it is never reached as a normal return.
            u6.c_2.I(i, 1, ErrorDetailSerializer.descriptor);
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorDetail)) return false;
        return f_2.g(this.detail, ((ErrorDetail) obj).detail);
    }

    public int hashCode() {
        return this.detail.hashCode();
    }

    public final String toString() {
        return StringResources.appendToString(new StringBuilder("ErrorDetail(detail="), this.detail, ")");
    }
}
