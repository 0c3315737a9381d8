package app.viewmodel.jobs

import app.resource.Resource
import app.util.currentValue
import com.garvovel.core.presentation.viewModel.WelteRioViewModel

/**
 * Loading keeps the previous value. cachedOk is the inverse of forceRefresh, so a forced refresh
 * skips the cache.
 */
suspend fun WelteRioViewModel.WelteRioLoader(
    forceRefresh: Boolean
) {
    // Keep showing the current data while the refresh is loading
    welteRioResult.value = Resource.loading(welteRioResult.currentValue())
    welteRioResult.value = mapResultToViewResult<Any?>(
        fetchWelteRioUseCase.execute(!forceRefresh)
    )
}
