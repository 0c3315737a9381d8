/*
 * Returns the shared StatusDataSerializer singleton for StatusData.
 */
package app.torlario.dto;

import kotlinx.serialization.KSerializer;

public final class StatusDataCompanion {
    public final KSerializer serializer() {
        return StatusDataSerializer.INSTANCE;
    }
}
