package reminder.dto.responses;

/**
 * This gives UserReminder callers access to its single serializer instance.
 */
public final class UserReminderCompanion {

    public final af.b_2 serializer() {
        return UserReminderSerializer.INSTANCE;
    }
}
