/*
 * Static helpers that read typed extras from intents using the class-checked getParcelableExtra
 * and getSerializableExtra overloads, plus a cast to OnBackInvokedCallback. Those overloads and
 * the window classes exist only from API 33, so callers must check the SDK level first.
 */
package app.session;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcelable;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


import com.cyletix.lasting.v2.common.data.LocalReminder;
import com.garvovel.core.utils.analytics.Values;

import java.io.Serializable;

public abstract class IntentExtras {

    public static Object getClientMessenger(Intent it) {
        Class<Messenger> c = Messenger.class;
        // Returns null when the key is missing or the stored value is not a Messenger.
        return it.getParcelableExtra("ClientCallbackMessenger", c);
    }

    public static Object getLocalReminderExtra(Intent intent) {
        Class<? extends Parcelable> c = LocalReminder.class;
        return intent.getParcelableExtra("local_reminder", c);
    }

    public static Serializable getLocationExtra(Intent it) {
        String key = "LOCATION_EXTRA";
        Class<Values> type = Values.class;
        // SessionLaunchConfigurer writes to the same key.
        return it.getSerializableExtra(key, type);
    }

    public static OnBackInvokedCallback asBackCallback(Object it) {
        // Throws ClassCastException for any object that is not an OnBackInvokedCallback; null
        // passes through unchanged.
        return (OnBackInvokedCallback) it;
    }


}
