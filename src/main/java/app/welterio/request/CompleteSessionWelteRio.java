/*
 * Mutable pair of long ids, series and session, with value equality, a combined hash and a
 * readable text form. The no-argument constructor leaves both ids at 0 for the serializer to fill.
 */
package app.welterio.request;

import kotlinx.serialization.Serializable;


@Serializable
public final class CompleteSessionWelteRio {
    public long seriesId;
    public long sessionId;
    public static final CompleteSessionWelteRioCompanion Companion = new CompleteSessionWelteRioCompanion();

    public CompleteSessionWelteRio(long seriesId, long sessionId) {
        this.seriesId = seriesId;
        this.sessionId = sessionId;
    }

    public CompleteSessionWelteRio() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CompleteSessionWelteRio)) return false;
        else {
            CompleteSessionWelteRio storedSeries = (CompleteSessionWelteRio) other;
            // Both ids must match by value for two instances to be equal.
            if (this.seriesId != storedSeries.seriesId) return false;
            if (this.sessionId != storedSeries.sessionId) return false;
            else return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds each long to an int by XORing its high and low halves, then combines them as
        // series * 31 + session. For example, seriesId 1 and sessionId 2 give 1 * 31 + 2 = 33.
        return ((int) (this.seriesId ^ (this.seriesId >>> 32))) * 31 + ((int) (this.sessionId ^ (this.sessionId >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder prefix = new StringBuilder().append("WelteRio(seriesId=");
        long seriesIdValue = this.seriesId;
        StringBuilder withSessionLabel = prefix.append(seriesIdValue).append(", sessionId=");
        long sessionIdValue = this.sessionId;
        return withSessionLabel.append(sessionIdValue).append(")").toString();
    }
}
