package reminder.dto.responses;

/**
 * This gives ReminderAttributes callers access to its single serializer instance.
 */
public final class ReminderAttributesCompanion {

    public final af.b_2 serializer() {
        return ReminderAttributesSerializer.INSTANCE;
    }
}
