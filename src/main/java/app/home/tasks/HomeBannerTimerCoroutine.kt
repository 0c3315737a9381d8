/*
 * Builds the "type_id" key from the remote-config banner, hands it to
 * setHasClosedHomeBannerTimerUseCase and, only on Success, reads the state again via
 * getHasClosedHomeBannerTimer; without a banner nothing runs.
 */
package app.home.tasks

import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonPartnerHomeViewModel
import remoteconfig.AppRemoteConfig

suspend fun CommonPartnerHomeViewModel.homeBannerTimer() {
    AppRemoteConfig.homeTabBanner2?.banner?.let {
        val bannerType = "${it.type}_${it.id}"
        setHasClosedHomeBannerTimerUseCase.q(bannerType).let { result ->
            if (result is Success) {
                getHasClosedHomeBannerTimer()
            }
        }
    }
}
