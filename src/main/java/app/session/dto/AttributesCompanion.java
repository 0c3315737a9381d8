/*
 * Exposes a serializer() accessor returning the shared SessionRelationshipsSerializer.INSTANCE
 * singleton.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class AttributesCompanion {
    public final KSerializer serializer() {
        return SessionRelationshipsSerializer.INSTANCE;
    }
}
