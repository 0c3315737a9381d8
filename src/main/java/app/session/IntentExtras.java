package app.session;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcelable;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.lambdas.BackCallback;

import com.cyletix.lasting.v2.common.data.LocalReminder;
import com.garvovel.core.utils.analytics.Values;

import java.io.Serializable;

public abstract class IntentExtras {

    /**
     * These typed getters return null when the extra is missing or of another class.
     */
    public static Object getClientMessenger(Intent it) {
        Class<Messenger> c = Messenger.class;
        return it.getParcelableExtra("ClientCallbackMessenger", c);
    }

    public static Object getLocalReminderExtra(Intent intent) {
        Class<? extends Parcelable> c = LocalReminder.class;
        return intent.getParcelableExtra("local_reminder", c);
    }

    public static Object getNotificationPayload(Bundle bundle) {
        Class<? extends Parcelable> c = Hb.b_2.class;
        return bundle.getParcelable("CIO_NotificationPayloadExtras", c);
    }

    /**
     * Read with the same key that SessionLaunchConfigurer writes, though that writes a display
     * name string, not a Values.
     */
    public static Serializable getLocationExtra(Intent it) {
        String key = "LOCATION_EXTRA";
        Class<Values> type = Values.class;
        return it.getSerializableExtra(key, type);
    }

    public static OnBackInvokedCallback asBackCallback(Object it) {
        return (OnBackInvokedCallback) it;
    }

    /**
     * Registers the back callback with overlay priority.
     */
    public static void registerBackCallback(
            OnBackInvokedDispatcher handle,
            BackCallback callback) {
        // Overlay priority runs this callback ahead of default-priority ones.
        handle.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

}
