/*
 * Declares the series store contract: two methods each implementation supplies, plus default
 * adapters that rename them for the use cases. fetchSeries inverts its flag, so fetchSeries(true)
 * calls loadSeries(false) and skips the cache. An extension exposes a detail response's sessions.
 */
package app.coroutines.state

import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.SeriesInfoResult

/**
 * The series store that the use cases and the continuations name app.coroutines.state.SeriesRepository
 * ([SeriesRepositoryImpl]: series list and series details, cache first).
 */
interface SeriesRepository {
    suspend fun loadSeries(useCache: Boolean): List<Series>

    suspend fun getSeriesById(seriesId: Long): Series

    /** The use cases' form: a forced refresh skips the cache. */
    suspend fun fetchSeries(forceRefresh: Boolean): List<Series> = loadSeries(!forceRefresh)

    suspend fun fetchSeriesById(seriesId: Long): Series = getSeriesById(seriesId)
}

/** The sessions of a series detail response, under the name the repository reads. */
val SeriesInfoResult.seriesSessions: List<com.garvovel.core.domain.model.Session>
    get() = sessions
