/*
 * Marks seriesResult as LOADING with its current data kept, then runs SeriesDetailsFetcher on the
 * IO dispatcher and passes it the IO scope for its log tag.
 */
package app.session.coroutines

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesDetailsLoader(
    private val seriesId: Long,
    private val viewModel: SessionAutoPlayViewModel
) {

    suspend fun load() {
        // Posted before the fetch so that the later result replaces it, not the reverse.
        viewModel.seriesResult.postValue(
            Resource(
                status = ResourceStatus.LOADING,
                data = viewModel.seriesResult.currentValue
            )
        )

        withContext(Dispatchers.IO) {
            SeriesDetailsFetcher(seriesId, viewModel).fetch(this)
        }
    }

}
