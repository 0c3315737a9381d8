package app.billing.vm

import app.di.ServiceLocator
import com.cyletix.lasting.v2.common.base.vm.CoreBaseViewModel
import com.garvovel.core.utils.analytics.Analytics

/**
 * Logout user from server api
 */
suspend fun CoreBaseViewModel.logoutCoroutine(trackEvent: Boolean) {
    Analytics.trackLogoutEvent(trackEvent)
    // Logout from server
    logoutUseCase.execute(Unit)
    // Clear local cache
    ServiceLocator.userManager().reset()
}
