/*
 * Gives callers the one shared serializer instance; every call returns the same object.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class UpdatePartnerNotificationRequestCompanion {
    public final KSerializer serializer() {
        // Returns the singleton serializer for DailyNotificationsRequest.
        return UpdatePartnerNotificationRequestSerializer.INSTANCE;
    }
}
