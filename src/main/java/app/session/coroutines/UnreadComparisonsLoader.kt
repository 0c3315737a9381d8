/*
 * Runs UnreadComparisonsFetcher on the IO dispatcher; the fetcher posts both the loading state and
 * the result.
 */
package app.session.coroutines

import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnreadComparisonsLoader(private val viewModel: SessionAutoPlayViewModel) {

    suspend fun load() {
        withContext(Dispatchers.IO) {
            UnreadComparisonsFetcher(viewModel).fetch()
        }
    }

}
