/*
 * Returns the shared SessionAttributesSerializer instance used to encode and decode
 * SessionAttributes.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class SessionAttributesCompanion {
    @NotNull
    public final KSerializer<SessionAttributes> serializer() {
        return SessionAttributesSerializer.INSTANCE;
    }
}
