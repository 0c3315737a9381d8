/*
 * Returns the single shared ReminderListResponseSerializer as this type's serializer.
 */
package reminder.dto.responses;

import kotlinx.serialization.KSerializer;

public final class ReminderListResponseCompanion {
    public KSerializer serializer() {
        return ReminderListResponseSerializer.INSTANCE;
    }
}
