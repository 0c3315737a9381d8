/*
 * Refreshes the topic list: loading keeps the current topics, then the mapped use-case result
 * replaces them.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.TopicsViewModel
import app.util.currentValue
import app.resource.Resource
import app.resource.Status

suspend fun TopicsViewModel.FetchTopicsCoroutine(forceRefresh: Boolean) {
    topicsResult.value = Resource(Status.LOADING, topicsResult.currentValue)
    // The use case receives the inverted flag, so forceRefresh true passes false.
    val fetchedTopics = fetchTopicsUseCase.execute(!forceRefresh).mapResultToViewResult()
    topicsResult.value = fetchedTopics
}
