/*
 * Reached through SeriesData.Companion; returns SeriesRelationshipSerializer.INSTANCE, which reads
 * and writes SeriesData.
 */
package app.melrovik;

import kotlinx.serialization.KSerializer;

public final class SeriesRelationshipCompanion {
    public final KSerializer serializer() {
        return SeriesRelationshipSerializer.INSTANCE;
    }
}
