/*
 * Wraps a DailyReflectionUser under one required key; the second constructor is the
 * deserializer's, checking bit 1 of seen before storing user.
 */
package requests;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Body of the daily-reflection update: {"user": DailyReflectionUser}.
 */
@Serializable
public final class ReminderRequest {
    public static final UpdateDailyReflectionRequestCompanion Companion = new UpdateDailyReflectionRequestCompanion();
    public final DailyReflectionUser user;

    public ReminderRequest(DailyReflectionUser user) {
        this.user = user;
    }

    public ReminderRequest(int seen, DailyReflectionUser user) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UpdateDailyReflectionRequestSerializer.descriptor);
            // Not reached: the call above throws, so user is never assigned on a missing key.
            throw null;
        }
        this.user = user;
    }
}
