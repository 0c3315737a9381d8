/*
 * Gives callers the shared StatusAttributesSerializer singleton as this class's serializer.
 */
package app.torlario.dto;

import kotlinx.serialization.KSerializer;

public final class StatusAttributesCompanion {
    public final KSerializer serializer() {
        return StatusAttributesSerializer.INSTANCE;
    }
}
