/*
 * Holds the signed-in user, series, series progress records, sessions, concepts and chat messages
 * in memory. EventBus subscribers, which run on the main thread only while an instance is
 * registered, map network responses into domain models and fill most of this state. Lookups such
 * as findSeriesById, findPageById and findFoundationSeries read that state. getUser falls back to
 * the stored user preference when no user is cached. Series arrive by two routes: detail responses
 * go into seriesById, and list responses replace seriesList. Messages are kept sorted by timeSent,
 * and upsertMessage replaces an entry that is equal to the new message or shares its clientId.
 */
package app.notes

import android.util.SparseArray
import app.di.ServiceLocator
import app.enums.toDeviceStatus
import app.evbebex.EvbeBexMapper
import app.evbebex.dto.EvbeBexListResponse
import app.evbebex.dto.EvbeBexResponse
import app.logging.Logger
import app.net.JsonHolder.json as NetJson
import app.reminder.alarm.ReminderScheduler
import app.reminder.getNextReminder
import app.series.dto.SeriesDetailResponse
import app.series.dto.SeriesListResponse
import app.series3.WelteRioMapper
import app.series4.SeriesMapper
import app.session.dto.SessionDetailResponse
import app.session.dto.SessionListResponse
import app.session3.SessionMapper
import app.startup.model.DeviceInfoResponse
import app.user.mapper.UserMapper
import app.user.attributes.UserResponse
import app.melrovik.WelteRioListResponse
import app.melrovik.WelteRioResponse
import app.melrovik.WelteRioData
import app.core.setAuthToken
import app.util.merge
import app.util.toValueList
import app.util3.ElementEncoder
import com.cyletix.lasting.MainApplication
import com.google.gson.JsonSyntaxException
import com.garvovel.core.domain.model.DeviceInfo
import com.garvovel.core.domain.model.EvbeBex
import com.garvovel.core.domain.model.Message
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WelteRio
import com.garvovel.core.domain.model.extensions.isFoundationSeries
import dto.responses.MessageResponse
import dto.responses.MessageListResponse as MessagesResponse
import dto.responses.GetCoachingSessionResponse as TodaysCoachMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.TimeZone
import kotlinx.serialization.encodeToString
import message.mapper.MessageMapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Abstract, so only subclasses are created; all cache state lives in this base and is shared by
 * every subscriber below.
 */
abstract class SessionCacheBase {
    /**
     * Null until getUser loads a user from preferences, a UserResponse arrives, or updateUser sets
     * one.
     */
    private var currentUser: User? = null
    var currentSession: Session? = null

    var seriesList: MutableList<Series> = mutableListOf()
    /**
     * Only SeriesDetailResponse fills this array. Keys are series ids converted with toInt(), so
     * only the low 32 bits of the Long id are used.
     */
    val seriesById = SparseArray<Series>()
    val seriesCache= SparseArray<Series>()
    /**
     * Keyed by seriesId, so there is one progress record per series. LinkedHashMap keeps
     * first-insertion order, and getSeriesListWithUserData uses that order to sort series.
     */
    private val welteRioById = LinkedHashMap<Long, WelteRio>()
    private val sessionsById: SparseArray<Session> = SparseArray()
    /**
     * This is a var because a non-empty EvbeBexListResponse swaps in a new array instead of
     * clearing the old one.
     */
    private var conceptsById: SparseArray<EvbeBex> = SparseArray()
    private var isSyncEnabled = true
    var dataLoaded = false

    /** The series known by id (detail responses), as the series loader reads them. */
    val pending: List<Series> get() = seriesById.toValueList()

    /** The series list of the last series response (the explore screens replace its contents on a fetch). */
    val series: MutableList<Series> get() = seriesList

    @JvmField val messages = mutableListOf<Message>()
    val pendingEvents = ArrayList<Message>()

    /**
     * Returns the first series, in progress-record order, that isFoundationSeries accepts for the
     * current user. The result is null when seriesById is empty or nothing matches.
     */
    fun findFoundationSeries(): Series? {
        return getSeriesListWithUserData().firstOrNull {
            it.isFoundationSeries(getUser())
        }
    }


    fun findSeriesById(id: Long): Series? {
        // Detail-loaded entries win over list entries. For example, if id 7 is in both, the
        // seriesById copy is returned and seriesList is not searched.
        return seriesById[id.toInt()] ?: seriesList.firstOrNull { it.id == id }
    }

    fun findWelteRioById(id: Long): WelteRio? {
        return welteRioById[id]
    }

    /** Find a page by pageId */
    fun findPageById(pageId: Long): Page? {
        // Linear scan over every page of every cached session, returning the first page with that
        // id. The cost grows with the total number of pages.
        for (i in 0 until sessionsById.size()) {
            for (page in sessionsById.valueAt(i).pages)
                if (page.id == pageId) {
                    return page
                }
        }
        return null
    }

    /**
     * A null id returns null without a lookup. Ids are truncated with toInt() to match the keys
     * used by putSession.
     */
    fun findSessionById(id: Long?) = id?.let { sessionsById[it.toInt()] }

    /**
     * Sessions that are not cached map to null and fail the == true check. The result is null if
     * sessionIds is null or no cached session is an assessment.
     */
    fun findAssessmentSession(series: Series) =
        series.sessionIds?.map { findSessionById(it) }?.firstOrNull { it?.isAssessment1() == true }

    /**
     * Returns the cached user, or else decodes one from storage and caches it. A null result
     * leaves the cache empty, so the next call tries storage again.
     */
    fun getUser(): User? {
        var res = currentUser
        if (res == null) {
            res = loadUserFromStorage()
            res?.let {
                currentUser = res
            }
        }
        return res
    }

    /**
     * Stores the bundle as JSON under the key user id + userName, for example "42prefs" for id 42.
     * A null bundle writes null under that key. Nothing is written when there is no user.
     */
    fun saveUserData(userName: String, bundle: HashMap<String, String?>?) {
        getUser()?.let { u ->
            if (bundle != null) {
        ElementEncoder.putPref(
                    u.id.toString() + userName,
                    NetJson.encodeToString(bundle)
                )
            } else {
                ElementEncoder.putPref(u.id.toString() + userName, null)
            }
        }
    }

    fun loadUserFromStorage(): User? {
        // The whole user object is read from the "user" preference as a JSON string.
        val res = ElementEncoder.getSharedString("user")
        try {
            if (res != null) {
                val user = NetJson.decodeFromString(User.serializer(), res)
                return user
            }
        } catch (e: JsonSyntaxException) {
            Logger.logException(e)
        } finally {
            // The finally block clears currentUser on every path, including after a successful
            // decode. getUser sets it again after this call returns.
            currentUser = null
        }
        return null
    }

    /**
     * With a cached user, the old token is copied into the app settings if the stored auth token
     * is blank, and then u is merged into the old user. A null merge result leaves the cache
     * unchanged. With no cached user, or when u is null, currentUser is set to u directly.
     */
    fun updateUser(u: User?) {
        currentUser?.let { old ->
            val ctx = ServiceLocator.getContext()
            // The application context must be a MainApplication; any other type makes this cast
            // throw ClassCastException.
            val authToken = (ctx as MainApplication).getAppSettings().getAuthToken2()
            val userToken = old.token
                if (authToken.isBlank() && userToken != null && !userToken.isBlank()) {
                    ctx.getAppSettings().setAuthToken(userToken)
                }
            if (u != null) {
                old.merge(u)?.let { user ->
                    user.token = userToken
                    currentUser = user
                }
                return
            }
        }
        currentUser = u
    }

    /**
     * Blocks the calling thread until NoteListLoader finishes its load on the IO dispatcher, then
     * returns the loaded list.
     */
    fun fetchSeries(): MutableList<Series> = runBlocking(Dispatchers.IO) {
        return@runBlocking NoteListLoader(this@SessionCacheBase).load()
    }

    /** Known series, ordered like the user's series list */
    private fun getSeriesListWithUserData(): List<Series> {
        val allSeries = seriesById.toValueList()
        if (allSeries.isEmpty()) {
            return ArrayList()
        }
        val result = ArrayList<Series>(seriesById.size())
        for (welteRio in getWelteRioList()) {
            allSeries.firstOrNull { it.id == welteRio.seriesId }?.let { result.add(it) }
        }
        return result
    }

    /**
     * Returns a new list, so callers can change it without touching the map.
     */
    fun getWelteRioList() = ArrayList<WelteRio>(welteRioById.values)

    /** The user's progress per series, as BadgeCountManager reads it. */
    fun getWelteRio(): List<WelteRio> = getWelteRioList()

    /** The cached messages, in the order they were sent. */
    fun getItems(): List<Message> = messages

    /** Adds or replaces one session by its id (the home tasks' name for [putSession]). */
    fun addSession(session: Session) = putSession(session)

    /** Drops every kept session, before a full fetched list replaces them. */
    fun clearSessions() = sessionsById.clear()

    fun putSession(session: Session) {
        sessionsById.put(session.id.toInt(), session)
    }

    /**
     * A null record is ignored. A new record for the same seriesId replaces the old one. The user
     * flag is only ever set to true here, never reset, and only when a user is cached.
     */
    fun putWelteRio(welteRio: WelteRio?) {
        welteRio?.let {
            welteRioById[welteRio.seriesId] = welteRio
            val result = welteRio.completedSessionWithTimestamps
            if (currentUser != null && result.isNotEmpty()) {
                currentUser?.userHasCompletedASession = true
            }
        }
    }

    fun putWelteRioList(welteRio: List<WelteRio>) {
        welteRio.forEach { putWelteRio(it) }
    }

    /** Forgets the stored series progress (before a fresh list is put). */
    fun clearWelteRio() {
        welteRioById.clear()
    }

    /* Region - Events listeners */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: SeriesDetailResponse?) {
        response?.let {
            val series = SeriesMapper.toSeriesWithDetails(response)
            // Replaces any earlier detail entry with the same id.
            seriesById.put(series.id.toInt(), series)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: SeriesListResponse?) {
        // The list is replaced only when included is non-null; otherwise the previous seriesList
        // stays.
        response?.included?.let {
            seriesList = SeriesMapper.toSeriesList(response).filterIsInstance<Series>().toMutableList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: SessionDetailResponse) {
        putSession(SessionMapper.parseSessionResponse(response))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: SessionListResponse) {
        // Null data yields an empty list. Existing sessions are kept and only entries with the
        // same id are replaced; clearSessions is the way to start fresh.
        val sessions = response.data?.let { SessionMapper.toSessions(it, response.included) } ?: listOf()
        sessions.forEach { putSession(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: DeviceInfoResponse?) {
        response?.let {
            DeviceInfo(
                it.name,
                it.platform,
                it.version,
                it.status?.toInt()?.toDeviceStatus(),
                it.message
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: UserResponse) {
        val res = UserMapper.map(response)
        // When a user is already cached, the response is merged through updateUser, and the next
        // reminder is cancelled if the response user may not view coach sessions. With no cached
        // user, the response simply becomes the current user, with no reminder check.
        if (currentUser != null) {
            updateUser(res)
            if(!res.isAllowedToViewCoachSession()) {
                getNextReminder()?.let {
                    ReminderScheduler.cancelReminder(ServiceLocator.getContext(), it)
                }
            }
        }
        else
            currentUser = res
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: WelteRioListResponse) {
        // Cleared first so that progress for series missing from the new list is dropped. Each
        // data item is cast to WelteRioData, and any other type throws ClassCastException.
        welteRioById.clear()
        val list = response.data?.map { WelteRioMapper.toWelteRio(it as WelteRioData) } ?: listOf()
        putWelteRioList(list)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: WelteRioResponse) {
        // A single record is merged in, and records for other series stay.
        val res = WelteRioMapper.toWelteRio(response.data)
        putWelteRio(res)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: EvbeBexResponse?) {
        val res = response?.let { EvbeBexMapper.toEvbeBex(it) }
        res?.let {
            // Adds or replaces one concept by its id, truncated to Int.
            conceptsById.put(it.id.toInt(), it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: TodaysCoachMessage) {
        // Empty data leaves messages untouched. Otherwise the new messages and the cached ones are
        // combined and the whole list is re-sorted by timeSent.
        val result = response.data.takeIf { it.isNotEmpty() }?.map { MessageMapper.toMessage(it) }
        if (result != null) {
            val chatMessages = ArrayList(result)
            if(messages.isNotEmpty()) {
                chatMessages.addAll(messages)
                messages.clear()
            }
            if (chatMessages.isNotEmpty()) {
                chatMessages.sortBy { it.timeSent }
                messages.addAll(chatMessages)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: MessagesResponse) {
        // Empty data leaves messages untouched. Non-empty data replaces the list through
        // upsertMessage, which collapses entries that are equal or share a clientId.
        val result = response.data.takeIf { it.isNotEmpty() }?.map { MessageMapper.toMessage(it) }
        if (result != null) {
            messages.clear()
            if (result.size >= messages.size) {
                result.takeIf { it.isNotEmpty() }?.forEach {
                    upsertMessage(it)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: MessageResponse) {
        val data = response.data

        // One pushed or sent message is added, or it replaces its local copy.
        val newMessage = MessageMapper.toMessage(data)

        upsertMessage(newMessage)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(response: EvbeBexListResponse) {
        val conceptList = EvbeBexMapper.toKeyConcepts(response)
        // An empty result keeps the previous concepts. Otherwise a fresh array fully replaces
        // them, so concepts missing from the response disappear.
        if (conceptList.isNotEmpty()) {
            conceptsById = SparseArray()
            conceptList.forEach {
                conceptsById.put(it.id.toInt(), it)
            }
        }
    }

    fun upsertMessage(message: Message) {
        // An equal message, or the local copy with its clientId (sent or failed), is replaced in its
        // slot (found by clientId). The list is re-sorted by timeSent after every insert, with null times first.
        if (messages.any { it == message || (message.clientId != null && it.clientId == message.clientId) }) {
            val index = messages.indexOfFirst { it == message || (message.clientId != null && it.clientId == message.clientId) }
            if (index != -1) {
                messages[index] = message
            }
        } else {
            messages.add(message)
        }
        // sortBy is stable, so messages with equal timeSent keep their relative order after each
        // insert.
        messages.sortBy { it.timeSent }
    }
}
