/*
 * Returns the shared SessionSeriesSerializer instance for SessionSeries.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class SessionSeriesCompanion {
    public final KSerializer serializer() {
        return SessionSeriesSerializer.INSTANCE;
    }
}
