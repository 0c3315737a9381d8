// Stand-in for the Customer.io push module (io.customer.android:messaging-push-fcm), which the registry
// doesn't serve: only the members the app calls (the companion's static entry points that an app's own
// FirebaseMessagingService forwards to). It renders nothing and sends nothing.
package io.customer.messagingpush;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.customer.sdk.CustomerIO;

public class CustomerIOFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Whether the message is Customer.io's (its data carries a delivery id), which the SDK would track
     * and, with handleNotificationTrigger, show; other messages are left to the app.
     */
    public static boolean onMessageReceived(Context context, RemoteMessage remoteMessage, boolean handleNotificationTrigger) {
        return remoteMessage.getData().containsKey("CIO-Delivery-ID");
    }

    /** Registers the device's new token with the Customer.io profile; skipped while the SDK isn't built. */
    public static void onNewToken(Context context, String token) {
        try {
            CustomerIO.instance().registerDeviceToken(token);
        } catch (IllegalStateException notInitialized) {
            // the SDK was not built (no Customer.io configuration): nothing to register with
        }
    }
}
