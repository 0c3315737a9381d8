package com.garvovel.core.presentation.viewModel

import com.garvovel.core.domain.model.Message
import com.garvovel.core.presentation.viewModel.base.BaseViewModel
import app.viewmodel.jobs.fetchCoachingMessagesLauncher as FetchCoachingMessagesLauncher
import app.viewmodel.jobs.fetchMessagesLauncher as FetchMessagesLauncher
import app.viewmodel.jobs.MessageSendLaunchJob
import app.viewmodel.jobs.MessageUpdateJob
import kotlinx.coroutines.launch
import app.chat.flow.FetchSessionFlow as FetchCoachingMessagesUseCase
import app.chat.flow.FetchMessagesUseCase
import app.chat.flow.SendMessageFlow as ReSendMessageUseCase
import app.chat.flow.SendRequestFlow as SendMessageUseCase
import org.koin.core.component.get
import app.messages.MessageRepository as Repository
import app.resource.Resource
import app.resource.Status
import app.util.functional.ResultLiveData
import app.util.functional.StateSource
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

/**
 * Each public operation only launches a job in viewModelScope and returns at once, so results
 * arrive later through the ResultLiveData fields, which all start as Status.EMPTY before any
 * request runs. Use cases resolve through Koin on first access under a lock.
 */
class MessageViewModel : BaseViewModel() {

    /*use case for fetching coaching messages*/
    val fetchCoachingMessagesUseCase: FetchCoachingMessagesUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for fetching messages*/
    val fetchMessageUseCase: FetchMessagesUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for sending message*/
    val sendMessageUseCase: SendMessageUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for re-sending message*/
    val reSendMessageUseCase: ReSendMessageUseCase by lazy(SYNCHRONIZED) { get() }

    /**
     * Resolved lazily like the use cases, so nothing is looked up from Koin until this property is
     * first read.
     */
    private val repo: Repository by lazy(SYNCHRONIZED) { get() }

    /*result of coaching messages*/
    @JvmField
    val coachingMessagesResult: ResultLiveData<Any?> = ResultLiveData(Resource(Status.EMPTY))

    /*result of messages*/
    @JvmField
    val messagesResult: ResultLiveData<Any?> = ResultLiveData(Resource(Status.EMPTY))

    /*result of sent message*/
    @JvmField
    val sendMessageResult: ResultLiveData<Any?> = ResultLiveData(Resource(Status.EMPTY))

    /*result of re-sent failed message*/
    @JvmField
    val failedMessageResult: ResultLiveData<Resource<Message>> = ResultLiveData(Resource(Status.EMPTY))

    /*state source for coaching messages get result*/
    fun coachingMessagesResult(): StateSource = coachingMessagesResult

    /*state source for failed message result*/
    fun failedMessageResult(): StateSource = failedMessageResult


    /*method for getting all messages*/
    fun getAllMessages(refreshFeed: Boolean = false) {
        // The launcher receives this view model and writes into its result fields, so its work is
        // cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            FetchMessagesLauncher(
                viewModel = this@MessageViewModel,
                cachedResp = refreshFeed
            )
        }
    }

    /*method for getting coaching messages*/
    fun getCoachingMessages() {
        viewModelScope.launch {
            // Unlike getAllMessages, this fetch takes no refreshFeed flag.
            FetchCoachingMessagesLauncher(
                viewModel = this@MessageViewModel
            )
        }
    }

    /*state source for messages get result*/
    fun messagesResult(): StateSource = messagesResult

    /*method for re-sending a failed message*/
    fun reSendFailedMessage(message: Message) {
        viewModelScope.launch {
            // The message passed in is handed over as is; the outcome is reported through
            // failedMessageResult, whose payload type is non-null Message.
            MessageUpdateJob(this@MessageViewModel, message).run()
        }
    }

    /*method for sending a message*/
    fun sendMessage(userId: Long, coachingId: Long, message: String) {
        viewModelScope.launch {
            // The text is passed as message alongside both ids; a call made twice launches two
            // independent jobs, with nothing here deduplicating them.
            MessageSendLaunchJob(
                // the split job names the sender's id pairId and the coaching session's id currentTime
                model = this@MessageViewModel,
                pairId = userId,
                message = message,
                currentTime = coachingId
            ).run()
        }
    }

    /*state source for messages send result*/
    fun sendMessageResult(): StateSource = sendMessageResult

}
