package pairing.coroutines

import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel

suspend fun fetchUserResult(vm: PartnerPairViewModel) {
    val uiStateFlow = vm.userResult
    val result = vm.fetchUserUseCase.q(true)
    // The mapped result is posted whether the fetch succeeded or failed.
    uiStateFlow.postValue(vm.mapCoreResultToViewResult(result))
}
