/*
 * Loads the topic list and single topics by id. Each action launches a coroutine that calls one
 * injected use case and stores the returned Resource in its own holder, topicsResult or
 * topicIdResult. Both holders start as EMPTY and are exposed through StateSource accessors.
 */
package com.garvovel.core.presentation.viewModel

import topics.FetchTopicByIdUseCase
import app.topic.usecase.FetchTopicsUseCase

import com.garvovel.core.presentation.viewModel.base.BaseViewModel

import app.resource.Status
import app.resource.Resource

import app.util.functional.ResultLiveData
import app.util.functional.StateSource

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class TopicsViewModel: BaseViewModel() {

    @JvmField val topicsResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField val topicIdResult = ResultLiveData<Any?>(Resource(Status.EMPTY))

    val fetchTopicsUseCase by inject<FetchTopicsUseCase>()
    val fetchTopicByIdUseCase by inject<FetchTopicByIdUseCase>()

    // Read-only views of the result holders
    fun topicsResult(): StateSource = topicsResult
    fun topicIdResult(): StateSource = topicIdResult

    /**
     * refreshFeed defaults to false and is handed straight to the use case, so callers that pass
     * nothing get whatever the use case does for false.
     */
    fun getTopicsList(refreshFeed: Boolean = false) {
        viewModelScope
            .launch { topicsResult.value = fetchTopicsUseCase(refreshFeed) }
    }
    /**
     * topicId is passed as is, and no check for zero or negative ids happens here.
     */
    fun getTopicById(topicId: Long) {
        viewModelScope.launch { topicIdResult.value = fetchTopicByIdUseCase(topicId) }
    }

}
