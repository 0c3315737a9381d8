/*
 * Loads one topic by id on the main dispatcher, so both writes to topicIdResult happen on the main
 * thread: loading first, then the mapped result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.TopicsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.Status

suspend fun TopicsViewModel.FetchTopicByIdLauncher(topicId: Long) {
    withContext(Dispatchers.Main) {
        topicIdResult.value = Resource<Any?>(Status.LOADING)
        topicIdResult.value = fetchTopicByIdUseCase.execute(topicId).mapResultToViewResult()
    }
}
