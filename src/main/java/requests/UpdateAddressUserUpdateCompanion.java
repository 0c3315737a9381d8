/*
 * Gives callers the shared UpdateAddressUserUpdateSerializer instance for UpdateAddressUserUpdate.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class UpdateAddressUserUpdateCompanion {
    public final KSerializer serializer() {
        return UpdateAddressUserUpdateSerializer.INSTANCE;
    }
}
