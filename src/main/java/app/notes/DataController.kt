package app.notes

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.SparseArray
import app.badge.AppIconBadge
import app.core.AppPreferences
import app.di.ServiceLocator
import app.injection.AppGraph
import app.quiz.QuizDataCache
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.legacy.util.AlarmReceiver
import com.cyletix.lasting.v2.common.data.LocalReminder
import com.garvovel.core.utils.analytics.Analytics
import org.greenrobot.eventbus.EventBus

class DataController : NoteCache() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var dataController: DataController
    }

    init {
        notesById = LinkedHashMap()
        notesByPosition = SparseArray()
        noteQueue = ArrayList()
        entriesById = LinkedHashMap()
        sectionsById = LinkedHashMap()
    }

    fun reset() {
        Analytics.reset()

        // Tooltip flags are keyed per series id, so each one is removed by name before the prefs
        // file is cleared.
        if (series.isNotEmpty()) {
            // Remove the per-series tooltip flags
            for (founderSeries in series) {
                val name = "series_tooltip_" + founderSeries.id
                val editor = ServiceLocator.context().getSharedPreferences("lasting", Context.MODE_PRIVATE).edit()
                editor.remove(name)
                editor.apply()
            }
        }

        notes.clear()
        notebooks.clear()
        entries.clear()
        tags.clear()
        drafts().clear()
        sections.clear()
        selectedNote = null
        attachments.clear()
        comments.clear()
        isSynced = false
        setPreference("SHOW_PARTNER_NOTIFICATION_7DAYS_KEY", null)
        setPreference("SHOW_PARTNER_NOTIFICATION_7DAYS_SHOWN_KEY", null)
        setPreference("SHOW_PARTNER_NOTIFICATION_ONCE_KEY", null)
        setPreference("SHOW_PARTNER_PAIRING_ONCE_KEY", null)
        setPreference("Events", null)
        setPreference("show_rate_app_preference_key", null)
        setPreference("account_timestamp", null)
        setPreference("numKeyConceptsSeen", null)
        setPreference("session_complete_got_it_seen", null)

        AppPreferences.remove("show_premium_preference_key")
        AppPreferences.remove("complete_rate_app_preference_key")
        AppPreferences.remove("first_session_tooltip")
        AppPreferences.remove("other_session_tooltip")
        AppPreferences.remove("user")
        AppPreferences.remove("FireBaseToken")

        ((ServiceLocator.context() as MainApplication).appGraph() as AppGraph).reset()

        // The old answer cache is unregistered before its replacement is registered, so events are
        // never delivered to both.
        val pUpdateEvent = QuizDataCache.answerCache()
        EventBus.getDefault().unregister(pUpdateEvent)

        QuizAnswerCache.instance = QuizAnswerCache()
        EventBus.getDefault().register(QuizAnswerCache.instance)

        val reminderController = ServiceLocator.reminderCache()
        val wrapper = reminderController.wrapper
        if (wrapper != null) {
            val user = ServiceLocator.userSession().currentUser()
            if (user != null) {
                // Only the current user's reminders are cancelled, so this must run before
                // anything below signs the user out.
                val set: Set<LocalReminder>? = wrapper.reminderMap[user.id.toInt()]
                val rs = set?.toList() ?: emptyList()
                if (rs.isNotEmpty()) {
                    for (reminder in rs) {
                        val lr = rs.firstOrNull { it.id == reminder.id }
                        if (lr != null) {
                            val c = ServiceLocator.context()
                            val receiver = ComponentName(c, AlarmReceiver::class.java)
                            val pm = c.packageManager
                            // The alarm receiver is disabled for the whole app, not just for this
                            // reminder.
                            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                            val alarmIntent = Intent(c, AlarmReceiver::class.java)
                            // The request code must be the reminder id and the intent must match
                            // the one used at scheduling, or cancel finds no alarm to remove.
                            val pendingIntent = PendingIntent.getBroadcast(
                                c, lr.id.toInt(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT
                                    or PendingIntent.FLAG_IMMUTABLE
                            )
                            val alarmManager = c.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                            alarmManager.cancel(pendingIntent)
                            pendingIntent.cancel()
                        }
                    }
                    // This rewrites the stored map from the in-memory set, which this method does
                    // not clear.
                    reminderController.saveReminders()
                }
            }
        }

        val badgeCountManager = BadgeCountManager.getInstance()
        badgeCountManager.activityCount = 0
        badgeCountManager.messageCount = 0
        badgeCountManager.notificationCount = 0

        AppIconBadge.setCount(ServiceLocator.context(), 0)

        // This wipes the whole prefs file, including the per-series keys removed above.
        ServiceLocator.context().getSharedPreferences("lasting", Context.MODE_PRIVATE).edit().clear().apply()

        // The singleton is swapped and re-registered so no later events reach the old instance.
        EventBus.getDefault().unregister(dataController)
        dataController = DataController()
        EventBus.getDefault().register(dataController)
    }
}
