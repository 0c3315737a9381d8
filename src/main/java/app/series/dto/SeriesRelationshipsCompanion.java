/*
 * Returns the shared SeriesRelationshipsSerializer, which SeriesDataSerializer also uses for
 * element 5.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;

public final class SeriesRelationshipsCompanion {

    public final KSerializer serializer() {
        return SeriesRelationshipsSerializer.INSTANCE;
    }
}
