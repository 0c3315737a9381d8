/*
 * Posts a LOADING state for unread comparisons, then runs fetchEvvoToUseCase with false and posts
 * its mapped result. Unlike the other fetchers, it sets the loading state itself, so
 * UnreadComparisonsLoader only switches threads.
 */
package app.session.coroutines

import app.resource.Resource
import app.resource.ResourceStatus
import app.util.currentValue
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel

class UnreadComparisonsFetcher(private val viewModel: SessionAutoPlayViewModel) {

    suspend fun fetch() {
        viewModel.unreadComparisonsResult.postValue(
            Resource(
                status = ResourceStatus.LOADING,
                data = viewModel.unreadComparisonsResult.currentValue
            )
        )
        viewModel.fetchEvvoToUseCase.execute(
            false
        ).let {
            viewModel.unreadComparisonsResult.postValue(
                viewModel.mapCoreResultToViewResult(
                    it
                )
            )
        }
    }

}
