/*
 * Sets the series result to loading while keeping prior data, then stores the mapped outcome of
 * looking up the given series id.
 */
package app.viewmodel.jobs

import app.resource.Resource
import com.garvovel.core.presentation.viewModel.SeriesViewModel

suspend fun fetchSeriesByIdTask(seriesModel: SeriesViewModel, seriesId: Long) {
    seriesModel.seriesIdResult.setValue(
        Resource.loading(seriesModel.seriesIdResult.value?.data))
    seriesModel.seriesIdResult.setValue(
        seriesModel.mapResultToViewResult<Any?>(seriesModel.fetchSeriesByIdUseCase(seriesId)))
}
