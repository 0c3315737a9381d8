/*
 * Pairs required series and sessions links. The constructor demands both seen bits, equals
 * compares the two wrapper objects, and hashCode uses their inner data lists.
 */
package app.melrovik;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WelteRioRelationships {

    public static final WelteRioRelationshipsCompanionHelper Companion = new WelteRioRelationshipsCompanionHelper();
    public final SeriesData series;
    public final SessionRelationships sessions;

    public WelteRioRelationships(int seen, SeriesData series, SessionRelationships sessions) {
        // 3 covers bits 1 and 2, series and sessions, and both must be present. For example, seen
        // 1 masks to 1 and throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, WelteRioRelationshipsSerializer.descriptor);
            throw null;
        }
        this.series = series;
        this.sessions = sessions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelteRioRelationships)) {
            return false;
        }
        WelteRioRelationships relationships = (WelteRioRelationships) other;
        if (!Intrinsics.areEqual(series, relationships.series)) {
            return false;
        }
        if (Intrinsics.areEqual(sessions, relationships.sessions)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the sessions data hash plus 31 times the series data hash. For example, 4
        // and 1 give 4 + 31 = 35.
        return sessions.data.hashCode() + (series.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WelteRioRelationships(series=");
        sb.append(series);
        sb.append(", sessions=");
        sb.append(sessions);
        sb.append(')');
        return sb.toString();
    }
}
