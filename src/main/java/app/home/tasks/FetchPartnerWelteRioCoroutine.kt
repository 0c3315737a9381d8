/*
 * Fetches the partner's WelteRio list, honouring forcedUpdate, replaces the cached list only on
 * success, then posts the mapped result whatever its outcome.
 */
package app.home.tasks

import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonPartnerHomeViewModel
import kotlinx.coroutines.CoroutineScope
import app.di.ServiceLocator
import app.logging.Logger
import app.logging.LogTagFactory

suspend fun CoroutineScope.fetchPartnerWelteRio(model: CommonPartnerHomeViewModel, forcedUpdate: Boolean) {
    // The log tag is derived from the receiver scope.
    val logger = Logger.instance.apply { setTag(LogTagFactory.forScope(this@fetchPartnerWelteRio)) }
    logger.info("Fetching partner user series")

    val welteRioResult = model.fetchPartnerWelteRioUseCase.execute(forcedUpdate)

    // Refresh the cached user series
    if (welteRioResult is Success) {
        // Clearing first makes a success fully replace the cached list; on failure this block is
        // skipped and the old cache stays.
        ServiceLocator.userCache().clearWelteRio()
        ServiceLocator.userCache().setWelteRio(welteRioResult.data)
    }

    model.partnerWelteRioListResult.postValue(model.mapCoreResultToViewResult(welteRioResult))
}
