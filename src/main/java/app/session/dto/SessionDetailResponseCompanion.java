/*
 * Hands out the single SessionDetailResponseSerializer instance used for SessionDetailResponse.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class SessionDetailResponseCompanion {
    public final KSerializer serializer() {
        return SessionDetailResponseSerializer.INSTANCE; // generated serializer
    }
}
