package app.home.tasks

import app.di.ServiceLocator
import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel
import com.garvovel.core.domain.model.Series

/** Fetches all series, replaces the cached list on success and publishes the result. */
suspend fun SeriesListFetcher(viewModel: CommonHomeViewModel) {
    val result = viewModel.fetchSeriesUseCase.execute(true)
    if (result is Success) {
        // Clear then add replaces the cached list whole; on failure the old list is kept.
        ServiceLocator.getAppCache().seriesList.clear()
        ServiceLocator.getAppCache().seriesList.addAll(result.data as List<Series>)
    }
    // Posted on every outcome, including failure, so the loading state always ends.
    viewModel.seriesListResult.postValue(viewModel.mapCoreResultToViewResult(result))
}
