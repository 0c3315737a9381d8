/*
 * Returns the shared EvbeBexSerializer; EvbeBexData.Companion is of this type.
 */
package app.evbebex.dto;

import kotlinx.serialization.KSerializer;

public final class EvbeBexCompanion {
    public final KSerializer serializer() {
        return EvbeBexSerializer.INSTANCE;
    }
}
