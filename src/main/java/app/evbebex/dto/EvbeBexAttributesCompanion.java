/*
 * Gives callers the shared EvbeBexAttributesSerializer through
 * EvbeBexAttributes.Companion.serializer().
 */
package app.evbebex.dto;

import kotlinx.serialization.KSerializer;

public final class EvbeBexAttributesCompanion {
    public final KSerializer serializer() {
        return EvbeBexAttributesSerializer.INSTANCE;
    }
}
