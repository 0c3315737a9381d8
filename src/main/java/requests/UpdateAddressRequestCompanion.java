/*
 * Gives callers the shared UpdateAddressRequestSerializer instance, which handles TimezoneRequest.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class UpdateAddressRequestCompanion {
    public final KSerializer serializer() {
        return UpdateAddressRequestSerializer.INSTANCE;
    }
}
