/*
 * Prefetches paired-user data on the IO dispatcher by running three fetch use cases in sequence,
 * each with false, and storing successful series and note results in the local data service. The
 * comparison-ID fetch result is ignored, and a failed fetch just skips its local write.
 */
package app.splash.startup

import app.resource.Success
import com.garvovel.core.domain.model.Note
import com.cyletix.lasting.v2.scenes.splash.vm.CommonPartnerSplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.di.ServiceLocator
import app.logging.Logger
import app.resource.isSuccess
import app.logging.LogTagFactory

suspend fun CommonPartnerSplashViewModel.partnerSplashPrefetch() {
    withContext(Dispatchers.IO) {
        // Tag is derived from the coroutine scope running this block
        Logger.i(LogTagFactory.forClass(this))
        Logger.d("Pre-Fetching user paired data")
        fetchSessionComparisonIdsUseCase.execute(
            false,
        )
        val userPairedSessions =
            fetchPartnerWelteRioUseCase.execute(
                false,
            )
        // Only a Success result is cast and saved; any other status leaves the stored pair series
        // untouched.
        if (userPairedSessions.isSuccess()) {
            ServiceLocator.localDataService.addUserPairSeries(seriesList = (userPairedSessions as Success).data)
        }

        val userPairedNotesResult =
            fetchNotesUseCase.execute(
                false,
            )
        if (userPairedNotesResult.isSuccess()) {
            ((userPairedNotesResult as Success).data as List<Note>).forEach { note ->
                ServiceLocator.localDataService.addUserPairNote(note)
            }
        }
    }
}
