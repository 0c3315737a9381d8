/*
 * Builds a "type_id" key from the remote-config home banner, passes it to
 * getHasClosedHomeBannerTimerUseCase and hands the mapped result to hasClosedHomeTimeBanner; with
 * no banner configured nothing happens.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonPartnerHomeViewModel
import remoteconfig.AppRemoteConfig

suspend fun CommonPartnerHomeViewModel.fetchHomeTimeBanner() {
    AppRemoteConfig.homeTabBanner2?.banner?.let { banner ->
        val bannerType = "${banner.type}_${banner.id}"
        val result = getHasClosedHomeBannerTimerUseCase.q(bannerType)
        hasClosedHomeTimeBanner.k(mapCoreResultToViewResult(result))
    }
}
