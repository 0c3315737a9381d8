/*
 * Holds one string for serialization, built either directly or by the serializer, which also
 * passes a bitmask of the fields it read. The companion hands out that serializer.
 */
package requests;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The user part of the daily-reflection update: the reminder time, "" when it is unset.
 */
@Serializable
public final class DailyReflectionUser {
    public static final DailyReflectionUserCompanion Companion = new DailyReflectionUserCompanion();
    public final String allowDailyReflectionNotificationsAt;

    public DailyReflectionUser(String allowDailyReflectionNotificationsAt) {
        this.allowDailyReflectionNotificationsAt = allowDailyReflectionNotificationsAt;
    }

    public DailyReflectionUser(int seen, String allowDailyReflectionNotificationsAt) {
        // Bit 1 marks the time as read; e.g. seen 0 (key absent) throws a MissingFieldException,
        // while 1 or 3 passes.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DailyReflectionUserSerializer.descriptor);
            // Never reached, since the call above throws; it only ends the branch for Java.
            throw null;
        }
        this.allowDailyReflectionNotificationsAt = allowDailyReflectionNotificationsAt;
    }

    public static final class DailyReflectionUserCompanion {
        public final KSerializer serializer() {
            return DailyReflectionUserSerializer.INSTANCE;
        }
    }
}
