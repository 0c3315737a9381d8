/*
 * Returns the shared SubscriptionInfoAttributesSerializer instance from serializer().
 */
package app.user.attributes;

import kotlinx.serialization.KSerializer;

public final class SubscriptionInfoAttributesCompanion {
    public final KSerializer serializer() {
        return SubscriptionInfoAttributesSerializer.INSTANCE;
    }
}
