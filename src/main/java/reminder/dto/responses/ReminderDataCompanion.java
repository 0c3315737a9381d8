/*
 * Returns the shared ReminderDataSerializer instance as the serializer for ReminderData.
 */
package reminder.dto.responses;

import kotlinx.serialization.KSerializer;

public final class ReminderDataCompanion {

    public final KSerializer serializer() {
        return ReminderDataSerializer.INSTANCE;
    }
}
