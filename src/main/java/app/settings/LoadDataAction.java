package app.settings;

import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationRemindersFragment;

import reminders.ActionViewModel;
import functions.NoArgLambda;
import lang.Unit;
import jvminternal.Intrinsics;

/**
 * Deferred call that loads the given action view model into the reminders fragment when invoked.
 */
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
        Intrinsics.D("this$0", notificationRemindersFragment);
        ActionViewModel actionViewModel = this.data;
        // Both captured values are checked non-null at call time, not at construction.
        Intrinsics.D("$data", actionViewModel);
        notificationRemindersFragment.loadData(actionViewModel);
        return Unit.INSTANCE;
    }
}
