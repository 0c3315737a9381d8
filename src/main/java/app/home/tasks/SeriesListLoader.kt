package app.home.tasks

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.LiveDataUtils
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Publishes a loading state, keeping the current data, then fetches the series list on the IO dispatcher. */
suspend fun SeriesListLoader(viewModel: CommonHomeViewModel) {
    // Loading keeps the current list visible while the new one is fetched.
    viewModel.seriesListResult.postValue(
        Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(viewModel.seriesListResult)))
    // The fetch and cache update run on IO.
    withContext(Dispatchers.IO) {
        SeriesListFetcher(viewModel)
    }
}
