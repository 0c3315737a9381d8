/*
 * Carries a required integer score next to the status fields held by NetworkError.
 * WelteRioPointsResponseSerializer builds it from a seen mask, and equality, hash and text use
 * only score.
 */
package app.melrovik;

import app.error.dto.NetworkError;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WelteRioPointsResponse extends NetworkError {

    public static final WelteRioPointsResponseCompanion Companion = new WelteRioPointsResponseCompanion();
    public final int score;

    public WelteRioPointsResponse(int seen, Integer statusCode, String responseMessage, int score) {
        super(seen, statusCode, responseMessage);
        // Bit 4 is the score element. Without it, for example seen 3, the constructor throws
        // through throwMissingFieldException instead of leaving score at 0.
        if (4 != (seen & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, WelteRioPointsResponseSerializer.DESCRIPTOR);
            throw null;
        }
        this.score = score;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelteRioPointsResponse)) {
            return false;
        }
        return score == ((WelteRioPointsResponse) other).score;
    }

    @Override
    public final int hashCode() {
        // score itself is the hash, which matches equals comparing only score.
        return score;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WelteRioPointsResponse(score=");
        sb.append(score);
        sb.append(')');
        return sb.toString();
    }
}
