/*
 * Defers one call: when invoked with no arguments, it passes the stored view model to the
 * reminders fragment's handleNotificationState and returns Unit.
 */
package app.settings;

import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationRemindersFragment;

import viewmodel.ActionViewModel;
import functions.NoArgLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadDataAction implements NoArgLambda {
    public final NotificationRemindersFragment fragment;
    public final ActionViewModel data;

    public LoadDataAction(NotificationRemindersFragment fragment, ActionViewModel data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override // functions.NoArgLambda
    public final Object invoke() {
        int i = NotificationRemindersFragment.DEFAULT_STATE;
        NotificationRemindersFragment notificationRemindersFragment = this.fragment;
        // Both captured references are checked at invoke time, so a null fragment or view model
        // throws here and handleNotificationState is never reached.
        Intrinsics.checkNotNullParameter(notificationRemindersFragment, "this$0");
        ActionViewModel actionViewModel = this.data;
        Intrinsics.checkNotNullParameter(actionViewModel, "$data");
        notificationRemindersFragment.handleNotificationState(actionViewModel);
        return Unit.INSTANCE;
    }
}
