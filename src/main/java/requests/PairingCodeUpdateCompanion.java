/*
 * Exposes the shared PairingCodeUpdateSerializer instance for partner-code objects.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class PairingCodeUpdateCompanion {
    public final KSerializer serializer() {
        return PairingCodeUpdateSerializer.INSTANCE;
    }
}
