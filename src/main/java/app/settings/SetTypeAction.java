/*
 * Defers one toggle: when invoked with no arguments, it passes the stored notification type and
 * enabled flag to the reminders fragment's updateNotificationToggle and returns Unit.
 */
package app.settings;

import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationRemindersFragment;

import notifications.NotificationType;
import functions.NoArgLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetTypeAction implements NoArgLambda {
    public final NotificationRemindersFragment fragment;
    public final NotificationType type;
    public final boolean enabled;

    public SetTypeAction(NotificationRemindersFragment fragment, NotificationType type, boolean enabled) {
        this.fragment = fragment;
        this.type = type;
        this.enabled = enabled;
    }

    @Override // functions.NoArgLambda
    public final Object invoke() {
        int i = NotificationRemindersFragment.DEFAULT_STATE;
        NotificationRemindersFragment notificationRemindersFragment = this.fragment;
        // Only the fragment and the type are null-checked at invoke. enabled is a primitive passed
        // as captured at construction, so the action replays the same on/off choice each time it
        // runs.
        Intrinsics.checkNotNullParameter(notificationRemindersFragment, "this$0");
        NotificationType notificationType = this.type;
        Intrinsics.checkNotNullParameter(notificationType, "$type");
        notificationRemindersFragment.updateNotificationToggle(notificationType, this.enabled);
        return Unit.INSTANCE;
    }
}
