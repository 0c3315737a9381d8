/*
 * Exposes serializer(), which returns the single SessionIncludedAttributesSerializer instance.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;

public final class SessionIncludedAttributesCompanion {

    public final KSerializer serializer() {
        return SessionIncludedAttributesSerializer.INSTANCE;
    }
}
