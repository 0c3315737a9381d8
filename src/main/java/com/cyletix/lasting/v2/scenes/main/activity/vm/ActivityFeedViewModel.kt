/*
 * Backs the activity feed screen: each onResume starts three coroutines that fetch the feed, the
 * user and the last-seen timestamp, and their results reach the screen through LiveData. Tapping
 * an unread item marks it read and then fetches the feed again with refresh on. Messages and notes
 * load only after a paired user has been posted. Feed errors go out on their own LiveData, while
 * the other loads drop emissions that carry no data.
 */
package com.cyletix.lasting.v2.scenes.main.activity.vm

import app.network.api.AccountService
import app.activity.usecase.FetchActivitiesUseCase
import app.activity.usecase.GetActivityTimestampUseCase
import app.activity.usecase.MarkActivityAsReadUseCase
import app.activity.usecase.SaveActivityTimestampUseCase
import app.adapters3.BooleanAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.Activity
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Analytics
import kotlinx.coroutines.launch
import app.util.LiveDataUtils
import app.util.collect
import app.chat.flow.FetchMessagesUseCase
import app.resource.Status
import app.resource.ErrorDetail

/**
 * The use cases are held as public properties, while logoutUseCase is only handed to the base
 * class.
 */
class ActivityFeedViewModel(
    val fetchUserUseCase: BooleanAdapter,
    val fetchMessagesUseCase: FetchMessagesUseCase,
    val fetchActivitiesUseCase: FetchActivitiesUseCase,
    val markActivityAsReadUseCase: MarkActivityAsReadUseCase,
    val getActivityTimestampUseCase: GetActivityTimestampUseCase,
    val saveActivityTimestampUseCase: SaveActivityTimestampUseCase,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    private val userResult = MutableLiveData<User>()
    fun userResult(): LiveData<User> = userResult

    private fun getUser() {
        viewModelScope.launch {
            // Passes false and posts only emissions that carry a user, so a failed fetch leaves
            // the previously posted user in place.
            fetchUserUseCase(false)
                .collect { data ->
                    data.data?.let { user ->
                        userResult.value = user
                    }
                }
        }
    }

    private val activitiesResult = MutableLiveData<List<Activity>>()
    fun activitiesResult(): LiveData<List<Activity>> = activitiesResult
    /** A failed fetch's error, told once (null again at once, so a screen observing later shows no stale error). */
    internal val activitiesError = MutableLiveData<ErrorDetail?>()

    /**
     * The refetch runs in the same coroutine after collect returns, so it starts only once the
     * mark flow has completed.
     */
    private fun markActivityItemAsRead(activityId: Long) {
        viewModelScope.launch {
            markActivityAsReadUseCase(activityId)
                .collect { }
            // the feed is fetched again, so the item shows as read
            getActivityFeedList(true)
        }
    }

    /**
     * Passes no argument, so refreshFeed is false, unlike the refetch after marking an item read.
     */
    private fun refreshActivityFeed() {
        getActivityFeedList()
    }

    fun getActivityFeedList(
        refreshFeed: Boolean = false
    ) {
        // Each call launches its own collector, so overlapping calls can each post results, and
        // the last emission wins.
        viewModelScope.launch {
            fetchActivitiesUseCase(refreshFeed)
                .collect { data ->
                    data.data?.let {
                        activitiesResult.value = it
                    }
                    // a failed fetch is posted too (the list as it was), so the pull-to-refresh spinner ends
                    if (data.status == Status.ERROR) activitiesResult.value = activitiesResult.value ?: emptyList()
                    if (data.status == Status.ERROR) { activitiesError.value = data.error; activitiesError.value = null }
                }
        }
    }

    private val lastSeenTimestampResult = MutableLiveData<String>()
    fun lastSeenTimestampResult(): LiveData<String> = lastSeenTimestampResult

    /**
     * Only non-null timestamps are posted, so a failed read keeps the previous value.
     */
    fun getLastSeenTimestamp() {
        viewModelScope.launch {
            getActivityTimestampUseCase(Unit)
                .collect { data ->
                    data.data?.let {
                        lastSeenTimestampResult.value = it
                    }
                }
        }
    }

    /**
     * Marks the tapped activity as read if it is still unread and tracks the selection.
     */
    fun handleActivityItemTapped(item: Activity) {
        // Items that are already read skip the mark-and-refetch, but the analytics event is sent
        // either way.
        if (!item.isRead) {
            markActivityItemAsRead(item.id)
        }
        Analytics.trackActivitySelectedEvent(item)
    }

    fun loadMessages() {
        // userResult is set only by getUser, which runs from onResume, so before that call
        // delivers a user this does nothing.
        val user = userResult.value
        if (user != null && user.isPaired)
            viewModelScope.launch {
                fetchMessagesUseCase(Unit)
                    .collect { }
            }

    }

    fun loadNotes() {
        val user = userResult.value

        if (user != null && user.isPaired){
            // Passes null to the shared AccountService instance, and the result is not observed by
            // this view model.
            AccountService.INSTANCE.fetchAccount(null)
        }
    }

    /**
     * These lifecycle overrides, except onResume, only delegate to the base class.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The three loads run in separate coroutines, so their results can arrive in any order.
        refreshActivityFeed()
        getUser()
        getLastSeenTimestamp()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * The save result is collected and ignored, so lastSeenTimestampResult does not change here.
     */
    fun saveLastSeenTimestamp(timestamp: String) {
        viewModelScope.launch {
            saveActivityTimestampUseCase(timestamp)
                .collect { }
        }
    }
}
