/*
 * Returns the shared EvbeBexContentDataSerializer2 instance for EvbeBexContentData2.
 */
package app.evbebex.dto;

import kotlinx.serialization.KSerializer;

public final class EvbeBexContentDataCompanion2 {
    public final KSerializer serializer() {
        return EvbeBexContentDataSerializer2.INSTANCE;
    }
}
