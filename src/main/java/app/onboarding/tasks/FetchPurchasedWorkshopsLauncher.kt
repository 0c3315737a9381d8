/*
 * Logs a fetch of purchased workshops tagged by the given scope and runs
 * FetchPurchasedWorkshopsCoroutine on Dispatchers.IO.
 */
package app.onboarding.tasks

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import app.logging.LogTagFactory
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchPurchasedWorkshopsLauncher(
    private val scope: CoroutineScope,
    private val model: OnboardingWebWorkshopsViewModel
) {
    suspend operator fun invoke() {
        Logger.instance.apply {
            tag(LogTagFactory.tagFor(scope))
            log("fetching purchased workshops")
        }

        // The caller stays suspended until both LOADING and the final result have been posted.
        withContext(Dispatchers.IO) {
            FetchPurchasedWorkshopsCoroutine(
                model = model
            )()
        }
    }
}
