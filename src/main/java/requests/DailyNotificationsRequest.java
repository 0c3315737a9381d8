/*
 * Wraps one NotificationSettings under a single required element, so the request can be compared,
 * hashed and printed by value.
 */
package requests;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class DailyNotificationsRequest {
    public static final UpdatePartnerNotificationRequestCompanion Companion = new UpdatePartnerNotificationRequestCompanion();
    public final NotificationSettings user;

    public DailyNotificationsRequest(int seen, NotificationSettings userUpdate) {
        // Bit 0 of seen means the user element was decoded. Without it the missing-field helper
        // throws, and the throw null after it only tells Java that control stops there.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UpdatePartnerNotificationRequestSerializer.descriptor);
            throw null;
        }
        this.user = userUpdate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyNotificationsRequest)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.user, ((DailyNotificationsRequest) obj).user);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null user. The hash is the wrapped settings' hash, so equal requests hash
        // alike.
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdatePartnerNotificationRequest(user=" + this.user + ")";
    }

    public DailyNotificationsRequest(NotificationSettings userUpdate) {
        this.user = userUpdate;
    }
}
