/*
 * Supplies the shared PartnerNotificationUpdateSerializer for NotificationSettings values.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class PartnerNotificationUpdateCompanion {
    public final KSerializer serializer() {
        return PartnerNotificationUpdateSerializer.INSTANCE;
    }
}
