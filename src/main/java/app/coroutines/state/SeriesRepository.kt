/*
 * Serves the series list and single series from an in-memory cache, going to the remote repository
 * when asked to or when the cache lacks what is needed. loadSeries either refreshes the whole
 * cached set or reads it. getSeriesById returns a cached entry only when it carries full details.
 * Otherwise it fetches the series, stores its sessions in sessionCache under the series id and
 * replaces the cached copy.
 */
package app.coroutines.state

import app.seriesdata.SeriesRepository as RemoteSeriesRepository
import com.garvovel.core.domain.model.Series
import app.data.SeriesCache
import app.registry2.ComponentRegistry as SessionCache
import app.logging.Logger
import app.logging.LogTagFactory.tagOf

class SeriesRepositoryImpl(
    private val sessionCache: SessionCache,
    private val seriesCache: SeriesCache,
    private val remoteSeriesRepo: RemoteSeriesRepository
) : SeriesRepository {

    /**
     * With useCache false the remote list is always fetched and written back as a set; with true
     * an empty cache also triggers a fetch, so an empty cache is filled rather than returned.
     */
    override suspend fun loadSeries(useCache: Boolean): List<Series> {
        return if (!useCache) {
            val data = remoteSeriesRepo.fetchSeries()
            Logger.log("setting series list to local cache", tagOf(seriesCache), 2)
            seriesCache.series = data.toSet()
            data
        } else {
            Logger.log("getting series list from local cache", tagOf(seriesCache), 2)
            var series = seriesCache.series.toList()
            if (series.isNotEmpty()) {
                series
            } else {
                series = remoteSeriesRepo.fetchSeries()
                Logger.log("setting series list to local cache", tagOf(seriesCache), 2)
                seriesCache.series = series.toSet()
                series
            }
        }
    }

    override suspend fun getSeriesById(seriesId: Long): Series {
        Logger.log("getting series [$seriesId] by id from local cache", tagOf(seriesCache), 2)
        val series = seriesCache.series.toList().find { it.id == seriesId }
        if (series != null && series.fullDetails) {
            // return cached series if it contains all of its details
            return series
        }
        // otherwise, we need to fetch full series object...
        val response = remoteSeriesRepo.fetchSeriesInfo(seriesId)
        // Sessions are stored only when the response has some, so an empty list leaves any earlier
        // entry for this id untouched.
        if (response.seriesSessions.isNotEmpty()) {
            val sessionList = response.seriesSessions
            sessionCache.byName[seriesId] = sessionList.toMutableSet()
        }
        // update cached series object
        val data = response.series
        Logger.log("updating series [${data.id}] in local cache", tagOf(seriesCache), 2)
        // Removing before adding drops the entry equal to the new one and appends the fresh copy;
        // which entry matches depends on how Series defines equality.
        seriesCache.series = ArrayList(seriesCache.series).apply {
            if (contains(data)) {
                remove(data)
                add(data)
            } else {
                add(data)
            }
        }.toSet()
        return response.series
    }
}
