/*
 * Returns the one shared SeriesDataSerializer instance used for SeriesData.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class SeriesDataCompanion {
    public final KSerializer serializer() {
        return SeriesDataSerializer.INSTANCE;
    }
}
