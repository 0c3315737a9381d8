/*
 * Returns the shared EvbeBexListResponseSerializer instance for EvbeBexListResponse.
 */
package app.evbebex.dto;

import kotlinx.serialization.KSerializer;

public final class EvbeBexListResponseCompanion {
    public final KSerializer serializer() {
        return EvbeBexListResponseSerializer.INSTANCE;
    }
}
