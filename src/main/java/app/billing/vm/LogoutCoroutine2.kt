/*
 * Logs the logout, then on the IO dispatcher tracks the logout event, runs the launcher's logout
 * use case and resets the service locator, in that order.
 */
package app.billing.vm

import app.di.ServiceLocator
import app.logging.LogTagFactory
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.utils.analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun CoroutineScope.logoutCoroutine(launcher: BaseViewModelNew, userAction: Boolean) {
    // A Timber tag applies only to the next log call, so it is set just before the message.
    Timber.tag(LogTagFactory.tagOf(this))
    Timber.d("Logging user out")
    withContext(Dispatchers.IO) {
        Analytics.trackLogoutEvent(userAction)
        launcher.logoutUseCase.execute(Unit)
        ServiceLocator.get().reset()
    }
}
