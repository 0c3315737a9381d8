/*
 * Returns the shared SessionPageDataSerializer instance used for SessionPageData.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class SessionPageDataCompanion {
    public final KSerializer serializer() {
        return SessionPageDataSerializer.INSTANCE;
    }
}
