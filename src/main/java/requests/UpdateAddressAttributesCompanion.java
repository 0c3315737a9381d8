/*
 * Gives callers the shared UpdateAddressAttributesSerializer instance for UpdateAddressAttributes.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class UpdateAddressAttributesCompanion {
    public final KSerializer serializer() {
        return UpdateAddressAttributesSerializer.INSTANCE;
    }
}
