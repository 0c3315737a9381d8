/*
 * Hands out the shared EvbeBexSerializer instance used to encode and decode EvbeBex.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class EvbeBexCompanion {
    public final KSerializer serializer() {
        return EvbeBexSerializer.INSTANCE;
    }
}
