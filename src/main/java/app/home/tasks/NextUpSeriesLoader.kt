package app.home.tasks

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.LiveDataUtils
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Publishes a loading state, keeping the current data, then fetches the next up series on the IO dispatcher. */
suspend fun NextUpSeriesLoader(id: Long, viewModel: CommonHomeViewModel) {
    // Loading is posted before the fetch and keeps the last value, so the screen can show stale
    // data meanwhile.
    viewModel.nextUpSeriesResult.postValue(
        Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(viewModel.nextUpSeriesResult)))
    // Only the fetch itself runs on IO; the loading post above needs no dispatcher switch because
    // postValue works from any thread.
    withContext(Dispatchers.IO) {
        fetchNextUpSeries(viewModel, id)
    }
}
