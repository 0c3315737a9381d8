package app.home.tasks

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.LiveDataUtils
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Publishes a loading state, keeping the current data, then fetches the next up session on the IO dispatcher. */
suspend fun NextUpSessionLoader(viewModel: CommonHomeViewModel) {
    // Loading keeps the current value so existing content stays visible until the fetch finishes.
    viewModel.nextUpSessionResult.postValue(
        Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(viewModel.nextUpSessionResult)))
    // The fetcher's own scope becomes the IO context, so its log tag reflects that scope.
    withContext(Dispatchers.IO) {
        NextUpSessionFetcher(viewModel)
    }
}
