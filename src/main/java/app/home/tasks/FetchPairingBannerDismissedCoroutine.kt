/*
 * Calls the dismissed-pairing-banner use case and posts its raw, unmapped result to
 * hasDismissedPairingBanner.
 */
package app.home.tasks

import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel

suspend fun HomeViewModel.fetchPairingBannerDismissed() {
    val result = getHasDismissedPairingBannerUseCase()
    hasDismissedPairingBanner.postValue(result)
}
