package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonPartnerHomeViewModel
import livedata.LiveDataUtils
import viewresource.Resource
import viewresource.ResourceStatus

suspend fun CommonPartnerHomeViewModel.fetchEvvoTo() {
    // LOADING keeps the previous comparisons visible until the new result arrives.
    unreadComparisonsResult.k(
            Resource(ResourceStatus.LOADING,
                    LiveDataUtils.currentValue(unreadComparisonsResult)))

    // Passes false, so this path never forces an update.
    val result = this.fetchEvvoToUseCase.q(false)
    unreadComparisonsResult.k(this.mapCoreResultToViewResult(result))
}
