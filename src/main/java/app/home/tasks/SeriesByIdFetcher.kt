package app.home.tasks

import app.di.ServiceLocator
import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import com.garvovel.core.domain.model.Series

/** Fetches one series, caches it by id on success and publishes the result. */
suspend fun SeriesByIdFetcher(id: Long, viewModel: CommonHomeViewModel) {
    val result = viewModel.fetchSeriesByIdUseCase.execute(id)
    if (result is Success) {
        val series: Series = result.data as Series
        // The id is narrowed to Int for the cache key; ids above Int range would wrap.
        ServiceLocator.getAppCache().seriesById.put(series.id.toInt(), series)
    }
    // The outcome, success or not, goes to seriesToStart.
    viewModel.seriesToStart.postValue(viewModel.mapCoreResultToViewResult(result))
}
