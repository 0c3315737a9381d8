/*
 * Returns the shared TorlaRioStatusResponseSerializer singleton for TorlaRioStatusResponse.
 */
package app.torlario.dto;

import kotlinx.serialization.KSerializer;

public final class TorlaRioStatusResponseCompanion {
    public final KSerializer serializer() {
        return TorlaRioStatusResponseSerializer.INSTANCE;
    }
}
