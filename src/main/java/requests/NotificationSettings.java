/*
 * Holds three independent notification switches as an immutable value with field-by-field
 * equality, hashing and text. One constructor is for direct use. The other first checks a seen
 * mask, so a decoded value exists only when every switch was present in the input.
 */
package requests;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class NotificationSettings {
    public static final PartnerNotificationUpdateCompanion Companion = new PartnerNotificationUpdateCompanion();
    public final boolean allowPartnerMessageNotifications;
    public final boolean allowPartnerNotifications;
    public final boolean allowSessionComparisonNotifications;

    // Used by the generated serializer; all three fields are required.
    public NotificationSettings(int seen, boolean allowPartnerNotifications, boolean allowSessionComparisonNotifications, boolean allowPartnerMessageNotifications) {
        // seen must have bits 1, 2 and 4 all set. For seen = 5 the masked value is 5, not 7, so
        // index 1 is reported missing and the constructor throws.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PartnerNotificationUpdateSerializer.descriptor);
            throw null;
        }
        // Parameters arrive in descriptor order 0, 1, 2, which differs from the field declaration
        // order. Match them by name when editing.
        this.allowPartnerNotifications = allowPartnerNotifications;
        this.allowSessionComparisonNotifications = allowSessionComparisonNotifications;
        this.allowPartnerMessageNotifications = allowPartnerMessageNotifications;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSettings)) {
            return false;
        }
        NotificationSettings notificationSettings = (NotificationSettings) obj;
        return this.allowPartnerNotifications == notificationSettings.allowPartnerNotifications &&
               this.allowSessionComparisonNotifications == notificationSettings.allowSessionComparisonNotifications &&
               this.allowPartnerMessageNotifications == notificationSettings.allowPartnerMessageNotifications;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. With all three true, each Boolean hash is
        // 1231, giving (1231*31+1231)*31+1231 = 1222383.
        return (Boolean.hashCode(this.allowPartnerNotifications) * 31 +
               Boolean.hashCode(this.allowSessionComparisonNotifications)) * 31 +
               Boolean.hashCode(this.allowPartnerMessageNotifications);
    }

    @Override
    public final String toString() {
        return "UserUpdate(allowPartnerNotifications=" + this.allowPartnerNotifications +
               ", allowSessionComparisonNotifications=" + this.allowSessionComparisonNotifications +
               ", allowPartnerMessageNotifications=" + this.allowPartnerMessageNotifications + ")";
    }

    /**
     * Direct constructor with no presence check. Its argument order matches the serializer-facing
     * constructor.
     */
    public NotificationSettings(boolean allowPartnerNotifications, boolean allowSessionComparisonNotifications, boolean allowPartnerMessageNotifications) {
        this.allowPartnerNotifications = allowPartnerNotifications;
        this.allowSessionComparisonNotifications = allowSessionComparisonNotifications;
        this.allowPartnerMessageNotifications = allowPartnerMessageNotifications;
    }
}
