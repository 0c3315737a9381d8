/*
 * Returns the shared SubscriptionCodeResponseSerializer instance from serializer().
 */
package app.user.attributes;

import kotlinx.serialization.KSerializer;

public final class SubscriptionCodeResponseCompanion {
    public final KSerializer serializer() {
        return SubscriptionCodeResponseSerializer.INSTANCE;
    }
}
