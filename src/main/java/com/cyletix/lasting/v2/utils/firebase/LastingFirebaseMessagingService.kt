package com.cyletix.lasting.v2.utils.firebase

import android.app.NotificationChannel
import app.network.api.DeviceInfoService
import app.network.api.ListService
import app.network.api.SessionService
import io.customer.messagingpush.CustomerIOFirebaseMessagingService
import app.logging.Logger
import app.di.ServiceLocator
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class LastingFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The counter lives on the service instance, so ids restart at 1 whenever the service is
     * recreated and can replace a notification that is still shown.
     */
    var notificationId = 1

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.tag("MessagingService>")
        Logger.log("From: ${remoteMessage.from}")

        // With no notification payload the title falls back to the app name and the body stays
        // null.
        val title = if (remoteMessage.notification != null) {
            remoteMessage.notification?.title
        } else {
            getString(R.string.app_name)
        }

        val body: String? = remoteMessage.notification?.body

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // With request code 0 every notification shares one PendingIntent; it is not one-shot, so
        // each notification still opens the activity after another one is tapped.
        val contentIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Finally, create the notification to be shown
        val notification = NotificationCompat.Builder(this, "lp_channel_id")
            .setSmallIcon(R.drawable.tiny_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            ).setContentIntent(contentIntent)
            .build()

        //create notification manager
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        //reset the notification number before it grows too large
        if (notificationId > 1073741824) notificationId = 0
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before notify on API 26 and above, or the notification posted
            // to "lp_channel_id" is not shown.
            val channel = NotificationChannel("lp_channel_id", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(channel)
        }
        //show the notification, increasing the notification number every time
        manager.notify(notificationId++, notification)

        // Check if message contains a data payload.
        val data = remoteMessage.data
        // Any data payload triggers a refresh of the session and the list, whatever its contents.
        if (data.isNotEmpty()) {
            Logger.tag("MessagingService>")
            Logger.log("Message data payload: " + remoteMessage.data)

            SessionService.fetchSession(null)
            ListService.fetchList(null)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.apply {
            Logger.tag("MessagingService>")
            Logger.log("Message Notification Body: ${this.body}")
        }

        // The handler runs after the generic notification has been posted, so messages it handles
        // also produce that notification.
        if (CustomerIOFirebaseMessagingService.onMessageReceived(applicationContext, remoteMessage, true)) {
            Logger.tag("MessagingService>")
            Logger.log("Push notification has been handled")
        }
    }

    override fun onNewToken(token: String) {
        Logger.tag("MessagingService>")
        Logger.log("Refreshed token received")

        // Send the FCM registration token to the app server.
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        Logger.tag("MessagingService>")
        Logger.log("Firebase token updated")
        // Token registration is skipped when there is no push registration, but the token is still
        // stored and device info is sent below.
        CustomerIOFirebaseMessagingService.onNewToken(applicationContext, token)
        val preferences = ServiceLocator.getInstance().getUserSessionManager()
        preferences.firebaseToken = token
        DeviceInfoService.sendDeviceInfo()
    }

}
