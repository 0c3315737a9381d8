/*
 * Returns the single shared EvbeBexResponse serializer on every call.
 */
package app.evbebex.dto;

import kotlinx.serialization.KSerializer;

public final class EvbeBexResponseCompanion {
    public final KSerializer serializer() {
        return EvbeBexResponseSerializer.INSTANCE;
    }
}
