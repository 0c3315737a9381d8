/*
 * Gives callers the single SessionListResponseSerializer instance through a serializer() accessor.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class SessionListResponseCompanion {
    public final KSerializer serializer() {
        return SessionListResponseSerializer.instance;
    }
}
