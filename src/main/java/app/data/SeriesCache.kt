/*
 * A mutable in-memory holder for one series set, starting empty.
 */
package app.data

import com.garvovel.core.domain.model.Series

/** The series list kept in memory ([app.coroutines.state.SeriesRepositoryImpl] reads and replaces it). */
class SeriesCache {
    var series: Set<Series> = emptySet()
}
