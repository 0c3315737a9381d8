/*
 * Returns the single shared RelationshipsSerializer as the serializer for Relationships.
 */
package reminder.dto.responses;

import kotlinx.serialization.KSerializer;

public final class ReminderRelationshipsCompanion {
    public KSerializer serializer() {
        return RelationshipsSerializer.INSTANCE;
    }
}
