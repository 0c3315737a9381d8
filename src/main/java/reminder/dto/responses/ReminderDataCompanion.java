package reminder.dto.responses;

/**
 * This gives ReminderData callers access to its single serializer instance.
 */
public final class ReminderDataCompanion {

    public final af.b_2 serializer() {
        return ReminderDataSerializer.INSTANCE;
    }
}
