/*
 * Mutable holder for one long series id with value equality. It has only the implicit no-argument
 * constructor, so seriesId starts at 0 until assigned.
 */
package app.welterio.request;

import kotlinx.serialization.Serializable;


@Serializable
public final class GetWelteRioScoreWelteRio {
    public static final GetWelteRioScoreWelteRioCompanion Companion = new GetWelteRioScoreWelteRioCompanion();
    public long seriesId;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof GetWelteRioScoreWelteRio)) return false;
        else if (this.seriesId != ((GetWelteRioScoreWelteRio) other).seriesId) return false;
        else return true;
    }

    @Override
    public int hashCode() {
        // Folds the long into an int: seriesId 5 gives 5, while 1L << 32 gives 1.
        return (int) (this.seriesId ^ (this.seriesId >>> 32));
    }

    @Override
    public final String toString() {
        return "WelteRio(seriesId=" + this.seriesId + ")";
    }
}
