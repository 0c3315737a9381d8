package jobs

import kotlinx.datetime.LocalDateTime
import reminder.picker.ReminderEditFragment
import com.garvovel.core.domain.model.Reminder
import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.di.ServiceLocator
import app.prefs.SessionStore
import backend.BackendServer
import app.quiz.QuizDataCache
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.impl.utils.futures.SettableFuture
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.util.AlarmReceiver
import com.cyletix.lasting.utils.workers.QuizAnswersUploadWorker
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.cyletix.lasting.v2.utils.firebase.LastingFirebaseMessagingService
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.Session
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.text.DateFormatSymbols
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Notifications and reminders, alarms and pushes, answer uploads: the settings tab's notifications row and the screen it opens, the
 * reminder alarms and AlarmReceiver, the FCM service, and the answer-upload worker, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @get:Rule
    val backend = AppBackend()

    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private lateinit var token: String

    @Before
    fun signIn() {
        token = backend.signIn("notify${System.nanoTime()}@example.com")
        // the user's answers to the system: notifications allowed, alarms and reminders allowed
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // a fresh install: no reminders kept by the process from an earlier test
        ServiceLocator.reminderCache().reminders.clear()
    }

    /** Lets the app run: the main looper, the network to the stand-in, and the time the rows wait before they listen again. */
    private fun settle() {
        repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun text(screen: Activity, label: String): TextView =
        views(screen.window.decorView).filterIsInstance<TextView>().last { it.text.toString() == label }

    /** The switch of the list row titled [label] (notification rows and reminder rows). */
    private fun switchOf(screen: Activity, label: String): CompoundButton =
        views(text(screen, label).parent as View).filterIsInstance<CompoundButton>().single()

    private fun get(path: String): String {
        val c = URL("http://localhost:3000/api/v1/$path").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.inputStream.bufferedReader().readText()
    }

    private fun waitFor(what: () -> Boolean): Boolean {
        repeat(40) { if (what()) return true; ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        return what()
    }

    /** Main screen -> settings tab -> "Notifications & reminders" -> the screen it opens. */
    private fun openNotificationSettings(): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<View>(R.id.action_settings).press()
        settle()
        (text(main, "Notifications & reminders").parent as View).press()
        settle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(PlaceholderActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(PlaceholderActivity::class.java, opened).setup().get()
        settle()
        return screen
    }

    /** The upload worker as WorkManager makes it (its factory, by class name) with [input]. */
    internal fun uploadWorker(input: Data): QuizAnswersUploadWorker {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
        return WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, QuizAnswersUploadWorker::class.java.name, params) as QuizAnswersUploadWorker
    }

    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    private fun reminderAlarms() = alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == AlarmReceiver::class.java.name }

    @Test
    fun togglingANotificationUpdatesTheUser() {
        val screen = openNotificationSettings()
        assertTrue(get("users/profile").contains("\"allow-partner-message-notifications\":true"))
        switchOf(screen, "Messages from my partner").press()
        settle()
        assertTrue(waitFor { get("users/profile").contains("\"allow-partner-message-notifications\":false") })
        // the other flag keeps its value
        assertTrue(get("users/profile").contains("\"allow-partner-notifications\":true"))
    }

    @Test
    fun aToggleThatTheServerDidNotKeepShowsTheKeptStateAndSaysWhy() {
        val screen = openNotificationSettings()
        BackendServer.stop()
        switchOf(screen, "Messages from my partner").press()
        // the request fails after three more tries (2, 4 and 8 s apart): the screen says why
        var shown = false
        repeat(300) { if (!shown) { shown = ShadowDialog.getLatestDialog()?.isShowing == true; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(100) } }
        assertTrue(shown)
        settle()
        assertTrue(switchOf(screen, "Messages from my partner").isChecked)
        // the switch set back sends nothing: no second request fails into a second alert
        repeat(200) { if (ShadowDialog.getShownDialogs().size < 2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(100) } }
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun aReminderSwitchedOnSchedulesItsAlarm() {
        val screen = openNotificationSettings()
        assertFalse(switchOf(screen, "Fun").isChecked)
        switchOf(screen, "Fun").press()
        settle()
        assertEquals(1, reminderAlarms().size)
    }

    @Test
    fun aReminderSavedInTheEditorSchedulesItsAlarm() {
        val screen = openNotificationSettings()
        // the row opens the reminder editor
        (text(screen, "Connection").parent as ViewGroup).findViewById<View>(R.id.view_335).press()
        settle()
        val editor = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // a weekly reminder's sheet opens on its day (Connection: every sunday)
        val days = (editor as reminder.picker.ReminderEditFragment).binding.hoursPicker
        assertEquals("Sun", days.displayedValues[days.value - days.minValue])
        // its hour turned to 9, then its save button: the picked time and cadence go back to the screen, whose row shows them
        editor.binding.secondsPicker.value = 9
        editor.binding.titleText.press()
        settle()
        assertEquals(1, reminderAlarms().size)
        assertTrue(views(screen.window.decorView).filterIsInstance<TextView>().any { it.text.contains(Regex("every sunday at\\s+9:00 pm")) })
    }

    @Test
    @Config(qualifiers = "es")
    fun anEveningReminderOpensOnPmWhereTheMarkersAreNotEnglish() {
        val screen = openNotificationSettings()
        (text(screen, "Connection").parent as ViewGroup).findViewById<View>(R.id.view_335).press()
        settle()
        val editor = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<reminder.picker.ReminderEditFragment>().single()
        // Connection's time is 19:00, so the marker is the locale's pm ("p. m."), not its am
        val amPm = editor.binding.minutesPicker
        assertEquals(DateFormatSymbols.getInstance().amPmStrings[1], amPm.displayedValues[amPm.value])
    }

    @Test
    fun theAlarmPostsTheReminderAndIsReArmedAfterBoot() {
        // the app started from its launcher first: the start keeps the signed-in user, whose reminders a reboot re-arms
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup()
        settle()
        val screen = openNotificationSettings()
        switchOf(screen, "Fun").press()
        settle()
        val alarm = reminderAlarms().single()
        alarm.operation!!.send()
        settle()
        assertEquals(listOf("Once a month, plan something new to do together."),
            notifications.allNotifications.map { it.extras.getCharSequence("android.text")?.toString() })
        // a reboot clears the alarms and the app's memory; the boot broadcast sets the stored reminder's again
        val alarmManager = app.getSystemService(AlarmManager::class.java)
        reminderAlarms().forEach { alarmManager.cancel(it.operation) }
        ServiceLocator.reminderCache().reminders.clear()
        assertTrue(reminderAlarms().isEmpty())
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        settle()
        assertEquals(1, reminderAlarms().size)
    }

    @Test
    fun aPushNotifiesAndANewTokenRegistersTheDevice() {
        // the manifest names the service for Firebase's messaging events
        val declared = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(LastingFirebaseMessagingService::class.java.name, declared?.serviceInfo?.name)
        val service = Robolectric.buildService(LastingFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Your partner answered")
            putString("gcm.notification.body", "See how your answers compare")
            putString("kind", "comparison")
        }))
        assertEquals(listOf("See how your answers compare"),
            notifications.allNotifications.map { it.extras.getCharSequence("android.text")?.toString() })
        // a new token is kept and the device is registered at the server (PUT startup)
        assertFalse(get("users/export_data").contains("\"model\""))
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", KoinJavaComponent.get<SessionStore>(SessionStore::class.java).firebaseToken)
        assertTrue(waitFor { get("users/export_data").contains("\"model\"") })
    }

    @Test
    fun theWorkerUploadsAPendingAnswer() {
        // an answer of session 11's text page that the session screen could not send
        val page = Page(id = 113, sessionId = 11)
        ServiceLocator.sessionRepository().saveSession(Session(id = 11, position = 1).apply { pages = listOf(page) })
        QuizDataCache.getInstance().saveQuizTextResponses(page, listOf("We walk after dinner"))
        // the worker as WorkManager runs it, with the session id its schedule() gives it
        val worker = uploadWorker(Data.Builder().putLong("SESSION_ID_EXTRA", 11).build())
        assertTrue(worker.doWork() is ListenableWorker.Result.Success)
        assertTrue(waitFor { get("user_quiz_answers/quiz_answers").contains("We walk after dinner") })
    }

    @Test
    fun withoutExactAlarmsAReminderSwitchSetsNoAlarm() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val screen = openNotificationSettings()
        switchOf(screen, "Fun").press()
        settle()
        assertTrue(reminderAlarms().isEmpty())
    }

    @Test
    fun theWorkerWithoutASessionFails() {
        val worker = uploadWorker(Data.EMPTY)
        assertTrue(worker.doWork() is ListenableWorker.Result.Failure)
    }

    /** The reminder editor open when the screen turns: the screen is rebuilt (no crash), and the sheet, with no reminder left to edit, closes. */
    @Test
    fun theReminderEditorSurvivesARotation() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ReminderEditFragment(Reminder(7L, "Connection", defaultTime = LocalDateTime(2026, 12, 20, 19, 0)), null).show(screen.get().supportFragmentManager, "reminder")
        settle()
        screen.recreate()
        settle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is ReminderEditFragment })
    }
}
