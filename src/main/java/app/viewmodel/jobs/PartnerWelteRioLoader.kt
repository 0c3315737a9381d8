package app.viewmodel.jobs

import app.resource.Resource
import app.util.currentValue
import com.garvovel.core.presentation.viewModel.WelteRioViewModel

/**
 * Shows the cached value while the refresh loads, then swaps in the mapped result. forceRefresh
 * true makes cachedOk false, skipping the cache.
 */
suspend fun WelteRioViewModel.PartnerWelteRioLoader(
    forceRefresh: Boolean
) {
    // Keep showing the current data while the refresh is loading
    partnerWelteRioResult.value = Resource.loading(partnerWelteRioResult.currentValue())
    partnerWelteRioResult.value = mapResultToViewResult<Any?>(
        fetchPartnerWelteRioUseCase.execute(!forceRefresh)
    )
}
