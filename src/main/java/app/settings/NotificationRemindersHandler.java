package app.settings;

import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationRemindersFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import jvminternal.Intrinsics;
import adapters.BaseCellAdapter;
import resource.Resource;
import functions.Function1;
import lang.Unit;

/**
 * value 0 pushes the list to the adapter; any other value only reports errors from the reminders
 * resource.
 */
public final class NotificationRemindersHandler implements Function1 {
    public final int value;
    public final NotificationRemindersFragment fragment;

    public NotificationRemindersHandler(NotificationRemindersFragment fragment, int value) {
        this.value = value;
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NotificationRemindersFragment notificationRemindersFragment = this.fragment;
        switch (this.value) {
            case 0:
                List list = (List) obj;
                int i = NotificationRemindersFragment.DEFAULT_STATE;
                Intrinsics.D("this$0", notificationRemindersFragment);
                BaseCellAdapter adapter = notificationRemindersFragment.adapter;
                // A list arriving before the adapter exists is dropped, not queued.
                if (adapter != null) {
                    // The list itself must be non-null once the adapter exists; a null emission
                    // throws here.
                    Intrinsics.checkNotNull(list);
                    adapter.setItems(list);
                }
                return unit;
            default:
                Resource resource = (Resource) obj;
                int i2 = NotificationRemindersFragment.DEFAULT_STATE;
                Intrinsics.D("this$0", notificationRemindersFragment);
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                        // Both LOADING and SUCCESS are no-ops; the list updates come through the
                        // other observer.
                        case SUCCESS:
                            break;
                        case ERROR:
                            notificationRemindersFragment.showError(resource.error);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
        }
    }
}
