/*
 * Gives callers the shared AddressAttributesSerializer instance through serializer().
 */
package app.user.attributes;

import kotlinx.serialization.KSerializer;

public final class AddressAttributesCompanion {
    public final KSerializer serializer() {
        return AddressAttributesSerializer.INSTANCE;
    }
}
