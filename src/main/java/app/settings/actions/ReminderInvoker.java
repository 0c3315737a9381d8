/*
 * Kotlin function object that forwards a Resource result to one of two static handlers on
 * CommonNotificationRemindersViewModel, passing along the view model and the V_2 instance given at
 * construction. Index 0 routes to the user-result handler, and any other index routes to the
 * reminders-result handler. The handler's return value is returned unchanged.
 */
package app.settings.actions;

import androidx.lifecycle.V_2;

import com.cyletix.lasting.v2.scenes.settings.vm.CommonNotificationRemindersViewModel;

import data.Resource;
import kotlin.jvm.functions.Function1;

public final class ReminderInvoker implements Function1 {

    public final int index;
    public final CommonNotificationRemindersViewModel viewModel;
    public final V_2 owner;

    public ReminderInvoker(CommonNotificationRemindersViewModel commonNotificationRemindersViewModel, V_2 liveData, int i) {
        this.index = i;
        this.viewModel = commonNotificationRemindersViewModel;
        this.owner = liveData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.index;
        CommonNotificationRemindersViewModel commonNotificationRemindersViewModel = this.viewModel;
        V_2 liveData = this.owner;
        // Unchecked cast: an argument that is not a Resource throws ClassCastException before
        // either handler runs.
        Resource resource = (Resource) obj;
        switch (index) {
            case 0:
                return CommonNotificationRemindersViewModel.onUserResultChanged(commonNotificationRemindersViewModel, liveData, resource);
            default:
                return CommonNotificationRemindersViewModel.onRemindersResultChanged(commonNotificationRemindersViewModel, liveData, resource);
        }
    }
}
