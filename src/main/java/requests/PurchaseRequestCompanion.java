/*
 * Returns the shared PurchaseRequestSerializer instance for serialization lookups.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class PurchaseRequestCompanion {
    public final KSerializer serializer() {
        return PurchaseRequestSerializer.INSTANCE;
    }
}
