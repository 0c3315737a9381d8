/*
 * Gives callers the shared UpdateDailyReflectionRequestSerializer instance, which handles
 * ReminderRequest.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class UpdateDailyReflectionRequestCompanion {
    public final KSerializer serializer() {
        return UpdateDailyReflectionRequestSerializer.INSTANCE;
    }
}
