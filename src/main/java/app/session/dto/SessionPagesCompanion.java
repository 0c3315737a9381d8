/*
 * Returns the shared SessionPagesSerializer instance for SessionPages.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class SessionPagesCompanion {
    public final KSerializer serializer() {
        return SessionPagesSerializer.INSTANCE;
    }
}
