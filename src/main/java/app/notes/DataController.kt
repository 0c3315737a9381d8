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
import app.util3.ElementEncoder as AppPreferences
import app.util3.ElementEncoder
import app.prefs.SessionStore
import app.startup2.AppContext
import com.garvovel.core.domain.model.Note
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WelteRio
import app.net.JsonHolder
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

    // The note store's collections and flags, built in init and emptied by reset().
    /** Set when the partner flow goes on past the paired screen (the paired screen then lets back leave it). */
    var continuePartner: Boolean = false
    var notesById: LinkedHashMap<Long, Note> = LinkedHashMap()
    var notesByPosition: SparseArray<Note> = SparseArray()
    var noteQueue: ArrayList<Note> = ArrayList()
    var entriesById: LinkedHashMap<Long, Any> = LinkedHashMap()
    var sectionsById: LinkedHashMap<Long, Any> = LinkedHashMap()
    val notebooks = ArrayList<Any>()
    val entries = ArrayList<Any>()
    val tags = ArrayList<Any>()
    val sections = ArrayList<Any>()
    val attachments = ArrayList<Any>()
    val comments = ArrayList<Any>()
    private val drafts = ArrayList<Note>()
    var selectedNote: Note? = null
    var isSynced = false

    /** This device holds an active subscription (the invite pages' premium label reads it under this name). */
    val hasEntitlement: Boolean
        get() = ServiceLocator.appState.isSubscriptionActive

    // The names under which the session screens read the cached content (screens-content 22:08).
    fun getSeries(id: Long): com.garvovel.core.domain.model.Series? = findSeriesById(id)

    fun getSession(id: Long): com.garvovel.core.domain.model.Session? = findSessionById(id)

    fun getWelteRio(seriesId: Long): WelteRio? = findWelteRioById(seriesId)

    fun getAllWelteRio(): List<WelteRio> = getWelteRioList()

    // The names the session player reads (BaseSessionActivity, session 4).
    /** The stored user is premium (the session analytics' "pro" flag). */
    val proUser: Boolean
        get() = getUser()?.isPremium == true

    /** The same flag under the name the series screen reads (ServiceLocator.getConfig()). */
    val isPremiumUser: Boolean
        get() = proUser

    fun getSession(id: Long?): com.garvovel.core.domain.model.Session? = id?.let { findSessionById(it) }

    fun findPage(pageId: Long): Page? = findPageById(pageId)

    /** The session and series lookups under the names the session pages use (PageFragment). */
    fun findSession(id: Long?): com.garvovel.core.domain.model.Session? = findSessionById(id)

    fun findSeries(id: Long): com.garvovel.core.domain.model.Series? = findSeriesById(id)

    /** The series and series progress lookups under the names the session pages use (PageFragment2). */
    fun seriesById(id: Long): com.garvovel.core.domain.model.Series? = findSeriesById(id)

    fun welteRioById(seriesId: Long): WelteRio? = findWelteRioById(seriesId)

    /** The lookups under the names the series journey reads (SeriesSessionsFragment, SessionAdapter, SessionClickListener). */
    fun findWelteRio(seriesId: Long): WelteRio? = findWelteRioById(seriesId)

    fun getSeriesMap(): android.util.SparseArray<com.garvovel.core.domain.model.Series> = seriesById

    /** The series the user is on (the user's currentSeriesID), when it is cached. */
    fun getCurrentSeries(): com.garvovel.core.domain.model.Series? = getUser()?.currentSeriesID?.let { findSeriesById(it.toLong()) }

    /**
     * Ids (narrowed to Int) of the user sessions whose seen state still has to reach the server;
     * the completed-session screen sends it before it shows the comparison.
     */
    val pendingSyncIds: MutableSet<Int> = HashSet()

    fun isPendingSync(sessionId: Long): Boolean = pendingSyncIds.contains(sessionId.toInt())

    /**
     * The device's subscription state (Play Billing, ServiceLocator.appState()) under the name the
     * pairing and sign-in screens read it by when they identify the user and name the user type.
     */
    val isTooltipHelpAlreadyCompleted: Boolean
        get() = ServiceLocator.appState().isPremium

    /** The stored notes of one session (the comparison screen counts them before fetching more). */
    fun notesForSession(sessionId: Long): List<Note> = notesById.values.filter { it.sessionId == sessionId }

    /** The stored comparison notes of a session (the comparison screens count them after a fetch). */
    fun getComparisonsForSession(sessionId: Long): List<Note> = notesForSession(sessionId)

    /** The stored notes of one session, as the session's journey row counts the partner's unread ones. */
    fun getSessionNotes(sessionId: Long): List<Note> = notesForSessionId(sessionId).filterIsInstance<Note>()

    /** Keeps the next-up session with the cached sessions (the auto-play and home next-up loads). */
    fun notifySession(session: com.garvovel.core.domain.model.Session) = putSession(session)

    fun publishSession(session: com.garvovel.core.domain.model.Session) = putSession(session)

    /** The next-up session under the onboarding tasks' names (FetchNextUpSessionJob): the current session, kept with the cached sessions. */
    var nextUpSession: com.garvovel.core.domain.model.Session?
        get() = currentSession
        set(value) { currentSession = value }

    fun notifyNextUpSession(session: com.garvovel.core.domain.model.Session) = putSession(session)

    /** Keeps a fetched session (the explore starters' name for putSession). */
    fun saveSession(session: com.garvovel.core.domain.model.Session) = putSession(session)

    /** Keeps a session fetched for the session results (putSession). */
    fun cacheSession(session: com.garvovel.core.domain.model.Session) = putSession(session)

    /** Keeps a fetched session given untyped (the explore series starter's name for putSession). */
    fun save(session: Any?) = putSession(session as com.garvovel.core.domain.model.Session)

    /** Puts the fetched user series (the session results' reload, after clearWelteRio). */
    @Suppress("UNCHECKED_CAST")
    fun setWelteRio(list: Any?) = putWelteRioList(list as List<WelteRio>)

    /** The answers stored for the series' assessment session; null when there are none. */
    fun getAssessmentResult(series: com.garvovel.core.domain.model.Series): com.cyletix.lasting.legacy.model.QuizData? =
        findAssessmentSession(series)?.let { QuizDataCache.getInstance().getQuizData(it.id) }

    /** Whether the signed-in user is paired with a partner. */
    val isUserPairedToPartner: Boolean
        get() = getUser()?.isPaired == true

    /** Keeps the fetched user as the signed-in user, in memory and in the stored copy ("user"). */
    fun saveUser(user: User) {
        updateUser(user)
        getUser()?.let { ElementEncoder.putSharedString("user", JsonHolder.json.encodeToString(User.serializer(), it)) }
    }

    /** Keeps the partner's user series (prefetched at the start). */
    @Suppress("UNCHECKED_CAST")
    fun addUserPairSeries(seriesList: Any?) = putWelteRio(seriesList as List<WelteRio>)

    /** Keeps one of the partner's notes. */
    fun addUserPairNote(note: Note) = storeNote(note)

    /** Keeps the user's own series list. */
    fun saveWelteRio(series: List<WelteRio>) = putWelteRioList(series)

    /** Notes written but not yet sent. */
    fun drafts(): MutableList<Note> = drafts

    /** Stores value under key in the app's "lasting" preferences; null removes the key. */
    fun setPreference(key: String, value: String?) = ElementEncoder.putSharedString(key, value)

    /** The signed-in user (stored copy), or null when signed out. */
    fun getCurrentUser(): User? = getUser()

    fun currentUser(): User? = getUser()

    fun user(): User? = getUser()

    /** The signed-in user as a property: read as getUser(); set keeps it as saveUser does (null: updateUser). */
    @get:JvmName("userValue")
    @set:JvmName("setUserValue")
    var user: User?
        get() = getUser()
        set(value) {
            if (value != null) saveUser(value) else updateUser(null)
        }

    /** The explore loaders' form of the property's setter: keeps the fetched user as saveUser does. */
    fun setUser(user: User) = saveUser(user)

    /** The partner's series of the last fetch at sign-in (the partner-series store's items). */
    @get:JvmName("partnerItems")
    val items: MutableList<Any?> = ArrayList()

    /** Replaces [items] with the fetched partner series. */
    fun setItems(list: List<*>) {
        items.clear()
        items.addAll(list)
    }

    /** Appends fetched partner series to [items] (callers clear it first). */
    fun addItems(list: List<*>) {
        items.addAll(list)
    }

    /** A cached session by id (null id or unknown: null); the session pages' name for findSessionById. */
    fun sessionById(id: Long?): com.garvovel.core.domain.model.Session? = findSessionById(id)

    /** The cached coach messages, in the order they were sent. */
    fun getMessages(): List<com.garvovel.core.domain.model.Message> = getItems()

    /** Keeps a message sent or received in the cache (replacing the one with its id). */
    fun saveMessage(message: com.garvovel.core.domain.model.Message) = upsertMessage(message)

    /** Stores [map] for the signed-in user under [key] (as saveUserData does; null removes it). */
    fun saveMap(key: String, map: HashMap<String, String?>?) = saveUserData(key, map)

    /** Whether the signed-in user has completed the session (in any of their series). */
    fun isSessionCompleted(sessionId: Long): Boolean = getWelteRioList().any { it.isSessionComplete(sessionId) }

    /**
     * The first session of [series], in the series' order, that the user has not completed yet;
     * null when all are done or none is cached.
     */
    fun getNextSession(series: com.garvovel.core.domain.model.Series): com.garvovel.core.domain.model.Session? {
        val progress = findWelteRioById(series.id)
        return series.sessionIds?.mapNotNull { findSessionById(it) }
            ?.firstOrNull { progress?.isSessionComplete(it.id) != true }
    }

    /** The app's log, as LogTags reports a colour it can't parse to it (configRepository.get().error(..)). */
    val configRepository: androidx.core.util.Supplier<app.logging.Logger> = androidx.core.util.Supplier { app.logging.Logger.instance }

    /** Whether the signed-in user has premium (paid, free or Stripe subscription). */
    val isPremium: Boolean
        get() = getUser()?.isPremium == true

    /** A page of a cached session (QuizAnswerCache restores answers by page). */
    fun getPage(pageId: Long): Page? = findPageById(pageId)

    /** The notes left on a page (notable id = page id), as the comparison screens read them. */
    fun getNotes(pageId: Long): List<Note> = notesForNotableId(pageId).filterIsInstance<Note>()

    fun getNotesForPage(pageId: Long): List<Note> = getNotes(pageId)

    fun notesForPage(pageId: Long): List<Note> = getNotes(pageId)

    // The chat's message cache under the names the message screens use.

    /** The cached chat messages, in the order they were sent. */
    fun messages(): List<com.garvovel.core.domain.model.Message> = getItems()

    /** Puts [message] in the cache (an equal cached message is replaced in place; see upsertMessage). */
    fun addMessage(message: com.garvovel.core.domain.model.Message) = upsertMessage(message)

    fun addMessages(messages: Collection<com.garvovel.core.domain.model.Message>) = messages.forEach { upsertMessage(it) }

    /** The signed-in user (the chat screen's name for it). */
    fun getMUser(): User? = getUser()

    /** The app's stored session settings (auth token, device id, Firebase token). */
    fun getUserSessionManager(): SessionStore = (ServiceLocator.getContext() as AppContext).settings

    /** Keeps the device's new Firebase messaging token in the session settings. */
    fun onFCMToken2(token: String, sessionManager: SessionStore) {
        sessionManager.firebaseToken = token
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
