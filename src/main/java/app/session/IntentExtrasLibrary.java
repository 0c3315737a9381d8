// R8 merged these library methods (customer.io's push payload read, androidx.activity's API 33 back
// callback registration) into IntentExtras; they read the libraries' own classes (customer.io's
// minified Hb.b_2, the dispatcher's callback lambda) and cannot compile against the served jars:
// kept here, out of the build (README). No app code calls them.
package app.session;

import android.os.Bundle;
import android.os.Parcelable;
import android.window.OnBackInvokedDispatcher;

import app.lambdas.BackCallback;

/**
 * Holds only static methods and no state.
 */
final class IntentExtrasLibrary {

    /**
     * The read returns null when the bundle has nothing under the key.
     */
    public static Object getNotificationPayload(Bundle bundle) {
        Class<? extends Parcelable> c = Hb.b_2.class;
        // The getParcelable overload that takes a class exists from API level 33 on, and the value
        // read is checked against that class.
        return bundle.getParcelable("CIO_NotificationPayloadExtras", c);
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
