/*
 * Hands out the single shared SessionRelationships serializer to anyone asking for one.
 */
package app.melrovik;

import kotlinx.serialization.KSerializer;

public final class SessionRelationshipsCompanionHelper {
    public final KSerializer serializer() {
        return SessionRelationshipsSerializer.INSTANCE;
    }
}
