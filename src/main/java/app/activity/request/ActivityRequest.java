/*
 * Holds one serializable boolean, read, which defaults to true when built in code; the serializer
 * in this package builds it through the mask constructor and writes it back, and equality, hash
 * and text depend on read alone.
 */
package app.activity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ActivityRequest {
    public static final ActivityRequestCompanion Companion = new ActivityRequestCompanion();
    public final boolean read;

    /**
     * Deserialization path: bit 0 of i says read was present in the input, and without it the
     * missing-field helper throws, so read is required on decode even though the no-argument
     * constructor defaults it.
     */
    public ActivityRequest(int i, boolean z) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ActivityRequestSerializer.descriptor);
            throw null;
        }
        this.read = z;
    }

    public ActivityRequest() {
        this.read = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityRequest)) {
            return false;
        }
        return this.read == ((ActivityRequest) obj).read;
    }

    @Override
    public final int hashCode() {
        // Matches Boolean.hashCode: true gives 1231, false gives 1237.
        return this.read ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "ActivityRequest(read=" + this.read + ")";
    }
}
