package com.garvovel.core.presentation.viewModel

import com.garvovel.core.domain.model.Series
import app.session.dto.SessionSeries
import com.garvovel.core.presentation.viewModel.base.BaseViewModel
import app.viewmodel.jobs.SeriesDispatchCoroutine
import app.viewmodel.jobs.SeriesFetchDispatch
import app.viewmodel.jobs.SeriesRecommendationsDispatch
import kotlinx.coroutines.launch
import org.koin.core.component.get
import app.resource.Resource
import app.resource.Status
import app.fetch.FetchSeriesByIdUseCase
import app.fetch.FetchSeriesUseCase
import app.fetch.FetchSessionSeriesRecommendationsUseCase
import app.util.functional.ResultLiveData
import app.util.functional.StateSource
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

/**
 * Series lookups are split across three result fields, so a by-id fetch does not overwrite the
 * list shown from seriesResult.
 */
class SeriesViewModel : BaseViewModel() {

    /*use case for fetching all Series*/
    val fetchSeriesUseCase: FetchSeriesUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for fetching Series by id*/
    val fetchSeriesByIdUseCase: FetchSeriesByIdUseCase by lazy(SYNCHRONIZED) { get() }

    /*use case for fetching series recommendations*/
    val fetchSessionSeriesRecommendationsUseCase: FetchSessionSeriesRecommendationsUseCase by lazy(SYNCHRONIZED) { get() }

    /*result of series*/
    @JvmField
    val seriesResult: ResultLiveData<Resource<List<Series>?>> = ResultLiveData(Resource(Status.EMPTY))

    /*result of series by id*/
    @JvmField
    val seriesIdResult: ResultLiveData<Resource<Series?>> = ResultLiveData(Resource(Status.EMPTY))

    /*result of series recommendations*/
    @JvmField
    val seriesRecommendationsResult: ResultLiveData<Resource<List<SessionSeries>>> = ResultLiveData(Resource(Status.EMPTY))

    /*method for getting series by id*/
    fun getSeriesById(seriesId: Long) {
        viewModelScope.launch {
            // seriesId is forwarded unchanged and the job publishes into seriesIdResult.
            SeriesDispatchCoroutine(
                viewModel = this@SeriesViewModel,
                seriesId = seriesId
            )
        }
    }

    /*method for getting all series*/
    fun getSeriesList(refreshFeed: Boolean = false) {
        viewModelScope.launch {
            // refreshFeed defaults to false, so a plain call does not ask for a refresh.
            SeriesFetchDispatch(
                viewModel = this@SeriesViewModel,
                refreshFeed = refreshFeed
            )
        }
    }

    /*method for getting series recommendations*/
    fun getSeriesRecommendations(sessionId: Long) {
        viewModelScope.launch {
            // Recommendations are keyed by a session id, not a series id.
            SeriesRecommendationsDispatch(
                viewModel = this@SeriesViewModel,
                sessionId = sessionId
            )
        }
    }

    /*state source for series by id get result*/
    fun seriesIdResult(): StateSource = seriesIdResult

    /*state source for series recommendations get result*/
    fun seriesRecommendationsResult(): StateSource = seriesRecommendationsResult

    /*state source for series get result*/
    fun seriesResult(): StateSource = seriesResult

}
