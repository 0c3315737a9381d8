/*
 * Exposes a user, an activity feed and a last-seen timestamp to the UI as Resource-wrapped
 * LiveData, each starting at Status.EMPTY. Every action launches a viewModelScope coroutine that
 * calls one lazily resolved use case, passing the matching LiveData as its result target where
 * there is one. The read-marking and timestamp-saving calls pass only parameters and publish
 * nothing here.
 */
package com.garvovel.core.presentation.viewModel

import app.activity.usecase.FetchActivitiesUseCase
import app.activity.usecase.GetActivityTimestampUseCase
import app.activity.usecase.MarkActivityAsReadUseCase
import app.activity.usecase.SaveActivityTimestampUseCase
import com.garvovel.core.domain.model.Activity
import com.garvovel.core.domain.model.User
import com.garvovel.core.presentation.viewModel.base.BaseViewModel
import com.garvovel.core.utils.analytics.Analytics
import dev.icerock.moko.mvvm.livedata.LiveData
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import kotlinx.coroutines.launch
import org.koin.core.component.get
import com.garvovel.core.base.invoke
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import app.resource.Resource
import app.resource.Status
import app.adapters3.FetchUserUseCase

class ActivityFeedViewModel : BaseViewModel() {

    /**
     * Each use case is resolved from Koin on first access, under a synchronized lazy so that
     * concurrent first calls share one instance.
     */
    val fetchUserUseCase by lazy(SYNCHRONIZED) { get<FetchUserUseCase>() }
    val fetchActivitiesUseCase by lazy(SYNCHRONIZED) { get<FetchActivitiesUseCase>() }
    val markActivityAsReadUseCase by lazy(SYNCHRONIZED) { get<MarkActivityAsReadUseCase>() }
    val getActivityTimestampUseCase by lazy(SYNCHRONIZED) { get<GetActivityTimestampUseCase>() }
    val saveActivityTimestampUseCase by lazy(SYNCHRONIZED) { get<SaveActivityTimestampUseCase>() }

    /**
     * The mutable holders are public, but the accessor methods below expose read-only LiveData
     * views of the same objects.
     */
    val userResult = MutableLiveData<Resource<User>>(Resource(Status.EMPTY))
    val activitiesResult = MutableLiveData<Resource<List<Activity>>>(Resource(Status.EMPTY))
    val lastSeenTimestampResult = MutableLiveData<Resource<String>>(Resource(Status.EMPTY))

    fun userResult(): LiveData<Resource<User>> = userResult
    fun activitiesResult(): LiveData<Resource<List<Activity>>> = activitiesResult
    fun lastSeenTimestampResult(): LiveData<Resource<String>> = lastSeenTimestampResult

    //region UseCase gets
    fun getUser() {
        viewModelScope.launch { fetchUserUseCase(userResult) }
    }

    /**
     * refreshFeed is forwarded as the use case's refresh flag, and calling with no argument passes
     * false.
     */
    fun getActivityFeedList(refreshFeed: Boolean = false) {
        viewModelScope.launch {
            fetchActivitiesUseCase(refresh = refreshFeed, result = activitiesResult)
        }
    }
    //endregion

    fun handleActivityItemTapped(item: Activity) {
        // Items that are already read skip the mark call. The mark runs in its own coroutine, so
        // analytics is tracked right away without waiting for it, for read and unread items alike.
        if (!item.isRead) markActivityItemAsRead(activityId = item.id)
        Analytics.trackActivitySelectedEvent(item)
    }

    //region Read Tracking
    fun getLastSeenTimestamp() {
        viewModelScope.launch {
            getActivityTimestampUseCase(result = lastSeenTimestampResult)
        }
    }

    fun markActivityItemAsRead(activityId: Long) {
        viewModelScope.launch {
            markActivityAsReadUseCase(params = activityId)
        }
    }

    fun saveLastSeenTimestamp(timestamp: String) {
        // The timestamp string is passed through unchanged, and no LiveData here reports the
        // outcome of the save.
        viewModelScope.launch {
            saveActivityTimestampUseCase(params = timestamp)
        }
    }
    //endregion
}
