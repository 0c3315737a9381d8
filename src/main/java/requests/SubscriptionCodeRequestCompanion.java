/*
 * Gives callers the shared SubscriptionCodeRequestSerializer instance for SubscriptionCodeRequest.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class SubscriptionCodeRequestCompanion {
    public final KSerializer serializer() {
        return SubscriptionCodeRequestSerializer.INSTANCE;
    }
}
