/*
 * Returns the shared EvbeBexContentBlocksSerializer instance for EvbeBexContentBlocks.
 */
package app.evbebex.dto;

import kotlinx.serialization.KSerializer;

public final class EvbeBexContentBlocksCompanion {
    public final KSerializer serializer() {
        return EvbeBexContentBlocksSerializer.INSTANCE;
    }
}
