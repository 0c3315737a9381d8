/*
 * Returns the shared UserReminderSerializer instance as the serializer for UserReminder.
 */
package reminder.dto.responses;

import kotlinx.serialization.KSerializer;

public final class UserReminderCompanion {

    public final KSerializer serializer() {
        return UserReminderSerializer.INSTANCE;
    }
}
