package app.settings;

import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationRemindersFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.list.BaseCellAdapter;
import app.resource.Resource;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import kotlin.Unit;

/**
 * value 0 pushes the list to the adapter; any other value reports errors of the reminders or the
 * user resource.
 */
public final class NotificationRemindersHandler implements Function1, Observer {
    public final int value;
    public final NotificationRemindersFragment fragment;

    public NotificationRemindersHandler(NotificationRemindersFragment fragment, int value) {
        this.value = value;
        this.fragment = fragment;
    }

    /** The screen observes its live data with this handler (the observer runs the same body). */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        invoke(obj);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NotificationRemindersFragment notificationRemindersFragment = this.fragment;
        switch (this.value) {
            case 0:
                List list = (List) obj;
                int i = NotificationRemindersFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(notificationRemindersFragment, "this$0");
                BaseCellAdapter adapter = notificationRemindersFragment.getReminderAdapter();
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
                Intrinsics.checkNotNullParameter(notificationRemindersFragment, "this$0");
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                        // Both LOADING and SUCCESS are no-ops; the list updates come through the
                        // other observer.
                        case SUCCESS:
                            break;
                        case ERROR:
                            // the rows bind again, so a switch shows the kept state, not the tapped one
                            notificationRemindersFragment.getReminderAdapter().notifyDataSetChanged();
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
