/*
 * Posts a loading state that keeps the current unread-comparisons value, runs the fetch use case,
 * then replaces that state with the mapped result.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonPartnerHomeViewModel
import app.util.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus

suspend fun CommonPartnerHomeViewModel.fetchEvvoTo() {
    unreadComparisonsResult.postValue(
            Resource(ResourceStatus.LOADING,
                    LiveDataUtils.currentValue(unreadComparisonsResult)))

    // The loading post goes first so observers can show progress while the use case runs.
    val result = this.fetchEvvoToUseCase.execute(false)
    unreadComparisonsResult.postValue(this.mapCoreResultToViewResult(result))
}
