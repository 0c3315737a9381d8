/*
 * Returns the shared ReminderAttributesSerializer instance as the serializer for
 * ReminderAttributes.
 */
package reminder.dto.responses;

import kotlinx.serialization.KSerializer;

public final class ReminderAttributesCompanion {

    public final KSerializer serializer() {
        return ReminderAttributesSerializer.INSTANCE;
    }
}
