/*
 * Holds the chat's coaching state for MessageActivity and turns stored messages into list cells.
 * Before handing the cells to the activity's adapter on the UI thread, it marks which partner
 * cells get the white styling. Sending is optimistic: a message with id 0 and a fresh client id is
 * cached and shown at once, then posted, with the response handler keyed by that client id.
 * Retries repost using the stored client id. The listener passed in must be a MessageActivity,
 * since several methods cast it. Chat-opened and daily-reflection analytics are sent only while a
 * coaching session id is known.
 */
package com.cyletix.lasting.message

import app.text.StringUtils
import app.network.api.ApiCallback
import app.network.api.ListService
import network.MessagesApiService as MessageService
import app.network.api2.MessagesApi as CoachingApi
import app.message.ui.MessageScreen as BaseChatActivity
import app.message.ui.ChatOpenedCallback
import app.navigation.ListClickAction
import messages.MessageViewModel as CoachMessageCell
import messages.ItemModel
import message.MessageViewModel as ReceivedMessageCell
import kotlinx.datetime.LocalDateTime as DateTimeFactory
import dates.DateUtils
import app.session2.SessionResponseHandler
import app.di.ServiceLocator
import androidx.lifecycle.LifecycleOwner
import app.lambdas.StringResources
import com.garvovel.core.domain.model.CoachingSession
import com.garvovel.core.domain.model.Message
import com.garvovel.core.utils.analytics.Analytics
import app.requests.toCoachingSession
import dateformat.DateFormatter
import java.util.UUID
import app.error.dto.NetworkError
import norvabex.CoachingSessionDto as CoachingResponse
import app.core.AppPreferences
import app.message.dto.MessageRequest as Inner
import app.message.dto.SendMessageRequest as MessageRequest

class MessageViewModel(mReactionListener: ListClickAction) :
    CommonMessageViewModel(mReactionListener) {

    /**
     * This is set once today's open has been recorded, so later view-model creations skip the date
     * check; it stays false when the stored date matches today or cannot be parsed.
     */
    private var hasCheckedOpenedToday = false

    override fun handleCurrentCoachingSessionResponse(response: NetworkError) {
        // The response must actually be a coaching session payload, or this cast throws.
        val coachingResponse = response as CoachingResponse
        val session: CoachingSession = coachingResponse.toCoachingSession()
        coachingSessionId = session.id
        isCoachingSessionComplete = session.isCompleted
    }

    /**
     * Turn list of message model to list of message cell
     */
    override fun handleMessageChanges(messages: List<Message>) {
        // Returns null when there is nothing to show, and then the list is left as it is.
        val items = setupMessages(messages)
        if (items != null) {
            // find special items
            val mReactionListener = getMReactionListener()
            var firstCoachMessageIndex: Int? = null
            var firstCoachMessageIndexVisible: Int? = null
            var firstPartnerMessageIndexVisible: Int? = null
            var firstPartnerMessageIndex: Int? = null
            for ((i, item) in items.withIndex()) {
                // The first coach cell's index is kept; later coach cells do not move it.
                if (item is CoachMessageCell) {
                    firstCoachMessageIndexVisible = firstCoachMessageIndexVisible ?: i
                } else if (item is ItemModel) {
                    if (firstCoachMessageIndexVisible == null || firstCoachMessageIndexVisible == 0) {
                        // The first item cell is recorded only if no coach cell has appeared yet,
                        // or if the first coach cell is at index 0.
                        firstCoachMessageIndex = firstCoachMessageIndex ?: i
                    }
                } else if (item is ReceivedMessageCell) {
                    // The two partner indices differ. firstPartnerMessageIndex is the first
                    // received cell in the counted run. firstPartnerMessageIndexVisible moves to
                    // each later received cell as long as no qualifying item cell has been
                    // recorded.
                    if (firstCoachMessageIndexVisible == null && firstPartnerMessageIndex == null) {
                        firstPartnerMessageIndexVisible = i
                        firstPartnerMessageIndex = firstPartnerMessageIndex ?: i
                    } else if (firstCoachMessageIndexVisible == null && firstCoachMessageIndex == null) {
                        firstPartnerMessageIndexVisible = i
                    } else if (firstCoachMessageIndexVisible != null && firstCoachMessageIndexVisible == 0 && firstPartnerMessageIndex == null && firstCoachMessageIndex == null) {
                        firstPartnerMessageIndexVisible = i
                        firstPartnerMessageIndex = firstPartnerMessageIndex ?: i
                    } else if (firstCoachMessageIndexVisible != null && firstCoachMessageIndexVisible == 0 && firstPartnerMessageIndex != null && firstCoachMessageIndex == null) {
                        firstPartnerMessageIndexVisible = i
                    }
                }
            }

            // When a coach cell exists and no qualifying item cell does, every received cell from
            // the visible partner index back to the top becomes white, and only the first gets
            // white_text. For example, with [received, received, coach, received], cells 0 and 1
            // turn white, and only cell 0 gets white_text.
            if (firstCoachMessageIndex == null && firstCoachMessageIndexVisible != null && firstPartnerMessageIndexVisible != null) {
                var i: Int = firstPartnerMessageIndexVisible
                while (i > -1) {
                    if (items[i] is ReceivedMessageCell) {
                        (items[i] as ReceivedMessageCell).white = true
                        (items[i] as ReceivedMessageCell).white_text =
                            firstPartnerMessageIndex != null && i == firstPartnerMessageIndex
                    }
                    i--
                }
            } else if (firstCoachMessageIndexVisible != null && firstCoachMessageIndexVisible == 0 && firstPartnerMessageIndex != null && firstCoachMessageIndex == null && firstPartnerMessageIndexVisible != null) {
                var i: Int = firstPartnerMessageIndexVisible
                while (i > -1) {
                    if (items[i] is ReceivedMessageCell) {
                        (items[i] as ReceivedMessageCell).white = true
                        (items[i] as ReceivedMessageCell).white_text =
                            i == firstPartnerMessageIndex
                    }
                    i--
                }
            }
            val activity = mReactionListener as MessageActivity
            // The count is taken before the submit is posted, so the size comparison below uses
            // the list as it was shown before this update.
            val previousSize = activity.adapter?.itemCount ?: 0
            activity.runOnUiThread(Runnable {
                activity.adapter?.submitList(items)
                activity.setProgressEnabled(false)
            })
            // Only a longer list counts as new messages and reports the chat as opened again.
            if (items.size > previousSize) {
                (activity.viewModel as MessageViewModel).markUserCoachingChatOpened()
            }
        }
    }

    override fun checkForDailyReflection(messages: List<Message>) {
        // This runs at most once per view model, and only while the stored preference says the
        // reflection is unviewed.
        if (!hasCheckedDailyReflection) {
            // A completed session gets the viewed event. A session still running gets the received
            // event only with more than three messages and after coaching messages were fetched. A
            // null completion state matches neither branch.
            if (isCoachingSessionComplete == true && !hasViewedDailyReflection()) {
                DateFormatter.format(DateUtils.now(), "yyyy-MM-dd'T'HH:mm:ssZ")
                    ?.let { (getPreferenceStorage() as AppPreferences).lastReceivedReflection = it }
                hasCheckedDailyReflection = true
                coachingSessionId?.let { sessionId ->
                    (mReactionListener as MessageActivity).let {
                        Analytics.trackDailyReflectionViewedEvent(sessionId.toLong())
                    }
                }
            } else if (isCoachingSessionComplete == false && !messages.isEmpty() && messages.size > 3 && fetchedCoachingMessages && !hasViewedDailyReflection()) {
                DateFormatter.format(DateUtils.now(), "yyyy-MM-dd'T'HH:mm:ssZ")
                    ?.let { (getPreferenceStorage() as AppPreferences).lastReceivedReflection = it }
                hasCheckedDailyReflection = true
                coachingSessionId?.let { sessionId ->
                    (mReactionListener as MessageActivity).let {
                        Analytics.trackDailyReflectionReceivedEvent(sessionId.toLong())
                    }

                }
            }
        }
    }

    /**
     * An asynchronous request; passing true for loadMessages hands that flag to ChatOpenedCallback
     * along with this view model.
     */
    fun markUserCoachingChatOpened(loadMessages: Boolean = false) {
        val callback = ChatOpenedCallback(loadMessages, this)
        val service = ListService.service
        service.create(CoachingApi::class.java).openCoachingChat().enqueue(ApiCallback(callback, service))
    }

    override fun sendMessage(text: String) {
        val user = ServiceLocator.getInstance().getMUser()
        // The same client id goes into the local message, the request and the response handler,
        // which ties the server's answer to the message already on screen.
        val clientId = UUID.randomUUID().toString()

        val coachingSessionId = this.coachingSessionId
        if (user != null) {
            // Id 0 marks the message as not yet confirmed; the activity's send tracking treats
            // sent cells with id 0 as pending.
            val message = Message(
                id = 0L,
                text = text,
                authorId = user.id,
                clientId = clientId,
                dateTime = StringResources.toLocalDateTime(DateTimeFactory.Companion, DateUtils.now()),
                coachingSessionId = coachingSessionId
            )
            ServiceLocator.getInstance().saveMessage(message)
            // The list is rebuilt from the full cache so the new message appears before the server
            // answers.
            handleMessageChanges(ServiceLocator.getInstance().getMessages().toMutableList())
            val service = MessageService.service
            val request = MessageRequest(Inner(clientId, text, this.coachingSessionId))
            // When there is no user, nothing is saved or posted, but the draft is still cleared
            // and progress is turned off.
            val handler = SessionResponseHandler(this, clientId, 4)
            service.create(CoachingApi::class.java).postMessage(request).enqueue(ApiCallback(handler, service))
        }
        (getPreferenceStorage() as AppPreferences).setDraftMessage("")
        // The draft is cleared and reloaded so the input reflects the now empty draft.
        getDraftMessage()
        val reactionListener = getMReactionListener() as BaseChatActivity
        reactionListener.runOnUiThread(Runnable {
            reactionListener.setProgressEnabled(false)
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        onViewModelCreated()
    }

    /**************************************** FETCHING DATA *******************************************/
    fun onViewModelCreated() {
        // The check is skipped once today's open has been recorded by this instance.
        if (!hasCheckedOpenedToday) {
            hasOpenedChatToday((getPreferenceStorage() as AppPreferences).lastOpenedDate)
        }
    }

    private fun hasOpenedChatToday(lastDate: String?) {
        if (lastDate != null && !StringUtils.isBlank(lastDate)) {
            // If the stored date cannot be parsed, nothing happens and the check stays pending.
            val lastOpenedDate = DateFormatter.parse(lastDate, "yyyy-MM-dd'T'HH:mm:ssZ")
            if (lastOpenedDate != null) {
                val now = DateUtils.now()
                val currentDate = StringResources.toLocalDateTime(DateTimeFactory.Companion, now)
                val currentDay = currentDate
                val lastOpenedDay = lastOpenedDate
                // a later calendar day, also across month and year changes
                if (currentDay.year > lastOpenedDay.year
                    || (currentDay.year == lastOpenedDay.year && currentDay.dayOfYear > lastOpenedDay.dayOfYear)
                ) {
                    hasCheckedOpenedToday = true
                    DateFormatter.format(DateUtils.now(), "yyyy-MM-dd'T'HH:mm:ssZ")
                        ?.let { (getPreferenceStorage() as AppPreferences).setLastOpenedDate(it) }
                    trackChatOpenedEvent()
                }
            }
        } else {
            // first time so count it as opened
            hasCheckedOpenedToday = true
            // With no stored date, the first open is counted and today becomes the stored date.
            DateFormatter.format(DateUtils.now(), "yyyy-MM-dd'T'HH:mm:ssZ")
                ?.let { (getPreferenceStorage() as AppPreferences).setLastOpenedDate(it) }
            trackChatOpenedEvent()
        }
    }

    override fun retrySendMessage(message: Message) {
        (getMReactionListener() as BaseChatActivity).setProgressEnabled(true)
        val service = MessageService.service
        val request = MessageRequest(
            Inner(
                message.clientId!!,
                message.text,
                this.coachingSessionId
            )
        )
        val handler = MessageRetryHandler(4, this)
        service.create(CoachingApi::class.java).postMessage(request).enqueue(ApiCallback(handler, service))
    }

    override fun trackChatOpenedEvent() {
        // Without a session id no event is sent. isRead reports whether the daily reflection check
        // has already fired.
        coachingSessionId?.let { coachingSessionId ->
            Analytics.trackChatOpenedEvent(
                coachingSessionId.toLong(),
                isRead = hasCheckedDailyReflection
            )
        }
    }

}
