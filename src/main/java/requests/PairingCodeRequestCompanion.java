/*
 * Returns the single PairingCodeRequestSerializer instance for the request wrapper.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class PairingCodeRequestCompanion {
    public final KSerializer serializer() {
        return PairingCodeRequestSerializer.INSTANCE;
    }
}
