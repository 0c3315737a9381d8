/*
 * Holds a count from a network response, with the status code and message passed on to
 * NetworkError; CoachCompletedCountResponseSerializer builds it and the Companion hands out that
 * serializer.
 */
package norvabex;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.error.dto.NetworkError;

@Serializable
public final class CoachCompletedCountResponse extends NetworkError {
    public static final CoachCompletedCountResponseCompanion Companion = new CoachCompletedCountResponseCompanion();
    public final int count;

    public CoachCompletedCountResponse(int seen, Integer statusCode, String responseMessage, int count) {
        super(seen, statusCode, responseMessage);
        // Mask 4 is the bit the serializer sets after reading count; without it a missing-field
        // exception is raised, so count is required (e.g. seen 3 fails, seen 4 or 7 passes).
        if (4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, CoachCompletedCountResponseSerializer.descriptor);
            throw null;
        }
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CoachCompletedCountResponse) && this.count == ((CoachCompletedCountResponse) obj).count;
    }

    @Override
    public final int hashCode() {
        return this.count;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CoachCompletedCountResponse(count=").append(this.count).append(")").toString();
    }
}
