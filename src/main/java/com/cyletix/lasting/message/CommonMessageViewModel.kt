/*
 * Abstract base for chat view models that loads and lays out the conversation. On creation it
 * publishes cached messages, shows the stored draft, then enqueues the coaching-session and
 * message-list requests, whose replies return asynchronously through tagged ResponseListener
 * objects. Every UI call casts mReactionListener to ChatView and posts a ShowMessageTask with
 * runOnUiThread, using mode 0 for the draft and mode 1 for errors. setupMessages turns messages
 * into date-grouped rows.
 */
package com.cyletix.lasting.message

import org.koin.core.component.KoinComponent
import androidx.lifecycle.LifecycleOwner
import app.network.api2.CoachingSessionApi
import app.network.api2.MessagesApi
import chat.ChatView
import app.navigation.ListClickAction as ReactionListener
import chat.ResponseListener
import chat.ShowMessageTask
import viewmodel.ActionViewModel as ChatListItem
import messages.ItemModel
import messages.MessageListItem as MessageRow
import message.MessageViewModel as OtherMessageItem
import messages.MessageViewModel as OwnMessageItem
import messages.SpacerItem
import topics.TopicItem
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModel
import com.garvovel.core.domain.model.Message
import dateformat.formatDateTime
import dateformat.formatDateWithPattern
import dateformat.parseDateTime
import dates.DateUtils
import kotlinx.datetime.Instant as Clock
import kotlinx.datetime.LocalDateTime as DateTime
import kotlinx.datetime.LocalDateTime as DateTimeFactory
import app.error.dto.ErrorResponse
import app.error.dto.NetworkError
import org.koin.core.component.get
import app.di.ServiceLocator
import app.network.api.ApiCallback
import network.CoachingApiService
import network.MessagesApiService
import app.core.AppPreferences
import requests.CoachingSessionRequest
import app.text.StringUtils
import timeutil.from
import kotlinx.datetime.toKotlinInstant

/**
 * The listener must be a ChatView, because every UI method casts it unchecked; any other type
 * fails on first use.
 */
abstract class CommonMessageViewModel(val mReactionListener: ReactionListener) : BaseViewModel(), KoinComponent {

    /**
     * Resolved from Koin on first read and then kept; SYNCHRONIZED makes concurrent first reads
     * resolve it once.
     */
    val preferenceStorage: AppPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppPreferences>() }
    /** The chat screen this view model drives (the subclasses read it in call form). */
    @JvmName("mReactionListenerValue")
    fun getMReactionListener(): ReactionListener = mReactionListener

    /** The preferences (drafts, reflection dates), as the chat's view model reads them. */
    @JvmName("preferenceStorageValue")
    fun getPreferenceStorage(): AppPreferences = preferenceStorage

    /**
     * None of these four is read or set in this class; subclasses and response handling own them.
     */
    var coachingSessionId: Long? = null
    var isCoachingSessionComplete: Boolean? = null
    /**
     * Cleared only on the offline branch of fetchMessages, so the offline error is shown at most
     * once per view model.
     */
    private var initialLoad: Boolean = true
    var fetchedCoachingMessages = false
    var hasCheckedDailyReflection = false

    /**
     * Hooks for the subclass; handleMessageChanges receives every list this class republishes,
     * from the cache at start and after a failed send.
     */
    abstract fun trackChatOpenedEvent()
    abstract fun handleMessageChanges(messages: List<Message>)
    abstract fun handleCurrentCoachingSessionResponse(response: NetworkError)

    abstract fun retrySendMessage(message: Message)
    abstract fun sendMessage(text: String)
    abstract fun checkForDailyReflection(currentMessages: List<Message>)

    /**
     * Cached messages are published before any request is enqueued, so the list can appear before
     * the network answers; an empty cache publishes nothing.
     */
    private fun onViewModelStart() {
        val cachedMessages = ServiceLocator.sessionCache().messages()
        if (cachedMessages.isNotEmpty())
            handleMessageChanges(cachedMessages.toList())
        getDraftMessage()
        //Fetch Coaching Session
        fetchCoachingSession()

        //Fetch Chats
        fetchMessages()
    }


     /**
      * Turns progress on and posts the current time, sending only when formatting returns a
      * non-null string; the reply arrives later through ApiCallback.
      */
     fun fetchCoachingSession() {
            (this.mReactionListener as ChatView).showProgress(true)
            // 1 = coaching session response
            val responseListener = ResponseListener(this@CommonMessageViewModel, 1)
            val apiService = CoachingApiService
            val coachingSessionApi = apiService.createService(CoachingSessionApi::class.java)
            val currentTime = DateUtils.now().formatDateTime("yyyy-MM-dd'T'HH:mm:ssZ")
            if (currentTime != null) {
                coachingSessionApi.postCurrentCoachingSession(
                    CoachingSessionRequest(currentTime)
                ).enqueue(ApiCallback(responseListener, apiService))
            }
    }
     /**
      * Shows progress and enqueues addTodaysCoachMessage; the reply arrives through ApiCallback.
      */
     fun fetchCoachingMessages() {
            (this.mReactionListener as ChatView).showProgress(true)
            val apiService = MessagesApiService
            // 0 = coaching messages response
            val responseListener = ResponseListener(this@CommonMessageViewModel, 0)
            apiService.createService(MessagesApi::class.java).addTodaysCoachMessage().enqueue(ApiCallback(responseListener, apiService))

    }
     /**
      * With a connection the list request is enqueued. Offline, only the first call shows the
      * service-unavailable error; later offline calls do nothing. An online call does not clear
      * initialLoad.
      */
     fun fetchMessages() {
        if (app.network.Connectivity.isNetworkAvailable(ServiceLocator.context())) {
            //Keep track of recent messages
            val apiService = MessagesApiService
            // 2 = messages response
            val responseListener = ResponseListener(this@CommonMessageViewModel, 2)
            apiService.createService(MessagesApi::class.java).getMessages()
                .enqueue(ApiCallback(responseListener, apiService))
        } else if (initialLoad) {
            initialLoad = false
            (mReactionListener as ChatView).runOnUiThread(
                ShowMessageTask(
                    mReactionListener,
                    ServiceLocator.context().getString(R.string.error_service_unavailable),
                    1
                )
            )
        }

    }
     /**
      * Posts the stored draft in mode 0; a null draft is passed through as is.
      */
     fun getDraftMessage() {
        val draftMessage: String? = preferenceStorage.draftMessage
        (mReactionListener as ChatView).runOnUiThread(
            ShowMessageTask(
                mReactionListener,
                draftMessage,
                0
            )
        )
    }
     /**
      * Precedence: status 500 gives the service-unavailable text, then the endpoint's own error
      * text, then the general error. Only null is checked, so an empty error string is shown as
      * is; a null ErrorResponse shows nothing.
      */
     fun handleLegacyErrors(error: ErrorResponse?) {
        error?.let {
            if (it.statusCode == 500) {
                (mReactionListener as ChatView).runOnUiThread(
                    ShowMessageTask(
                        mReactionListener,
                        ServiceLocator.context().getString(R.string.error_service_unavailable),
                        1
                    )
                )
            } else if (it.error != null) {
                (mReactionListener as ChatView).runOnUiThread(
                    ShowMessageTask(
                        mReactionListener,
                        it.error,
                        1
                    )
                )
            } else {
                (mReactionListener as ChatView).runOnUiThread(
                    ShowMessageTask(
                        mReactionListener,
                        ServiceLocator.context().getString(R.string.error_general),
                        1
                    )
                )
            }
        }
    }
     /**
      * Swaps in a copy of the failed message marked unsent (id -1: its retry icon), then re-sorts
      * and republishes the list.
      */
     fun handleSendMessageError(clientId: String) {
        // Works on a copy of the cached messages, so the cache changes only through the add calls
        // below.
        val list = java.util.ArrayList<Message>()
        list.addAll(ServiceLocator.sessionCache().messages())
        var message: Message? = null
        var index = -1
        for ((i, oMessage) in list.withIndex()) {
            if (oMessage.clientId == clientId) {
                // Only the first message with this clientId is replaced; setupMessages later reads
                // id -1 as unsent.
                message = oMessage.copy(id = -1L)
                index = i
                break
            }
        }

        if (message != null && index != -1) {
            list[index] = message
            ServiceLocator.sessionCache().addMessage(message)
        }
        // Lists of zero or one item skip the sort; ordering comes from Message.compareTo.
        if (list.size > 1) {
            list.sortWith { lhs: Message, rhs: Message -> lhs.compareTo(rhs) }
        }
        // This runs even when no clientId matched, so the cache and screen still get the list
        // sorted.
        ServiceLocator.sessionCache().addMessages(list.toSet())
        handleMessageChanges(list)
    }
     fun saveDraftMessage(draft: String) {
        preferenceStorage.draftMessage = draft
    }

     /**
      * Returns null for null or empty input or when the session has no user. Messages are grouped
      * by date label in first-seen order, each group's rows followed by a TopicItem with its
      * label; messages with a null createdAt are left out.
      */
     fun setupMessages(messages: List<Message>?): List<ChatListItem> ? {
        var row: MessageRow? = null
        val chatListItems = ArrayList<ChatListItem>()
        if (!messages.isNullOrEmpty()) {
            val dateMessagesMap = LinkedHashMap<String, java.util.ArrayList<Message>>()
            for (m1 in messages) {
                val currentDate: DateTime? = m1.createdAt

                currentDate?.let { date ->
                    val formattedDate: String
                    // Labels are the today string, the yesterday string, otherwise month name and
                    // day, or n/a when formatting returns null.
                    formattedDate = if (DateUtils.isToday(date)) {
                        ServiceLocator.context().getString(R.string.today)
                    } else {
                        val instant = java.time.Instant.now()
                        val clock = instant.toKotlinInstant()
                        val today = DateTimeFactory.from(clock)
                        // Yesterday means a one-day difference within the same month and year: day
                        // 9 checked on day 10 qualifies, but the previous month's last day checked
                        // on day 1 gets the month-and-day label.
                        if (today.dayOfMonth > date.dayOfMonth && today.dayOfMonth - date.dayOfMonth == 1
                            && today.month == date.month &&
                            today.year == date.year
                        ) {
                            ServiceLocator.context().getString(R.string.yesterday)
                        } else {
                            formatDateWithPattern("MMMM dd", date) ?: "n/a"
                        }
                    }

                    // Grouping is by label text, so the same month and day from different years
                    // share one group; messages keep input order.
                    if (dateMessagesMap.containsKey(formattedDate)) {
                        dateMessagesMap[formattedDate]?.add(m1)
                    } else {
                        val messagesList = java.util.ArrayList<Message>()
                        messagesList.add(m1)
                        dateMessagesMap[formattedDate] = messagesList
                    }
                }
            }
            // Without a session user nothing is laid out and null is returned even though messages
            // exist.
            val authId = ServiceLocator.sessionCache().user()?.id
            if (authId != null) {
                var spacerShown = false
                var lastMessage: Long? = null
                var hasOwnMessage = false
                var unreadMarked = false
                var noClientIdCount = 0

                if (!dateMessagesMap.isEmpty()) {
                    for (entryRow in dateMessagesMap.entries.iterator()) {
                        val date = entryRow.key
                        val l = entryRow.value
                        for (j in l.indices) {
                            val message = l[j]
                            val startsGroup: Boolean
                            // lastMessage holds the previous message's sender and is null only for
                            // the very first message, when row is still null, so that message
                            // starts a group.
                            if (lastMessage == null) {
                                lastMessage = message.userId
                                startsGroup =
                                    if (row == null || message.userId != row.message.userId) {
                                        true
                                    } else {
                                        if (!row.isFirstInGroup()) {
                                            if (row.isLastInGroup()) {
                                                row.extendGroup()
                                                row.closeGroup()
                                            }
                                            true
                                        } else {
                                            row.extendGroup()
                                            false
                                        }
                                    }
                            } else if (lastMessage != message.userId) {
                                lastMessage = message.userId
                                startsGroup = true
                            } else {
                                lastMessage = message.userId
                                if (row != null &&
                                    message.userId == row.message.userId
                                ) {
                                    if (row.isFirstInGroup()) {
                                        row.extendGroup()
                                    } else if (row.isLastInGroup()) {
                                        row.extendGroup()
                                        row.closeGroup()
                                    }
                                }
                                startsGroup = false
                            }
                            // Rows without a clientId become OwnMessageItem whatever their sender;
                            // clientId rows from the session user become ItemModel, the rest
                            // OtherMessageItem.
                            if (message.clientId == null) {
                                // The count only grows, so from the fourth message without
                                // clientId spacerShown stays true.
                                spacerShown = ++noClientIdCount > 3
                                val sender = message.userId
                                val unread = message.readAt == null
                                row = OwnMessageItem()
                                row.message = message
                                row.showHeader = true
                                row.startsGroup = startsGroup
                                row.showUnread = unread
                                row.showTime = true
                            } else if (message.userId != null && message.userId == authId) {
                                // id -1 is the marker handleSendMessageError sets; showUnread is
                                // always true on these rows.
                                val unread = message.id == -1L
                                row = ItemModel()
                                row.message = message
                                row.showHeader = true
                                row.startsGroup = startsGroup
                                row.showUnread = true
                                row.isUnsent = unread
                                hasOwnMessage = true
                            } else {
                                val userId = message.userId
                                val unread = message.readAt == null
                                row = OtherMessageItem()
                                row.message = message
                                row.showHeader = true
                                row.startsGroup = startsGroup
                                row.showUnread = unread
                                // Set by any other-sender row, read or not.
                                unreadMarked = true
                            }
                            chatListItems.add(row)
                        }
                        chatListItems.add(TopicItem(date))
                    }

                    // With one date group and no spacer, the trailing TopicItem is dropped: two
                    // messages from today give row, row, TopicItem, then row, row.
                    if (!spacerShown && dateMessagesMap.size == 1) {
                        chatListItems.removeAt(chatListItems.size - 1)
                    }

                    // Every message falls into one of the three row kinds, so this holds only when
                    // all rows came from more than three messages without clientId.
                    if (spacerShown && !hasOwnMessage && !unreadMarked) {
                        chatListItems.add(0, SpacerItem())
                    }

                }
                return chatListItems
            }
        }
        return null
    }


     /**
      * True when the stored reflection date is today or later; false when nothing is stored, the
      * text is empty or parsing returns null.
      */
     fun hasViewedDailyReflection(): Boolean {
        // check the last received reflection in preferences
        val lastReflection = preferenceStorage.lastReceivedReflection

        val lastReceivedDate =
            if (StringUtils.isEmpty(lastReflection))
                null
            else
                lastReflection.parseDateTime("yyyy-MM-dd'T'HH:mm:ssZ")
            if (lastReceivedDate != null) {
                val today: Clock = DateUtils.now()
                val n = DateTimeFactory.from(today)
                // Compares the calendar dates. For example, a reflection on Jan 31 checked on Feb 1
                // counts as not yet viewed.
                return if (n.date > lastReceivedDate.date) {
                    false
                } else true
            }
        return false
    }

    /**
     * All loading starts here, once per creation; the other lifecycle callbacks are empty, so
     * resuming does not refetch.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        onViewModelStart()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    /**
     * KoinComponent lookups, preferenceStorage included, go to the global context, which throws if
     * Koin has not been started.
     */
    override fun getKoin(): org.koin.core.Koin {
        return org.koin.core.context.GlobalContext.get()
    }

}
