/*
 * Exposes the single IncludedAttributesResponseSerializer instance through serializer(), returning
 * it on every call.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;


public final class IncludedAttributesResponseCompanion {
    public final KSerializer serializer() {
        return IncludedAttributesResponseSerializer.INSTANCE;
    }

}
