/*
 * Logs the removal of a booked workshop event tagged by the given scope, then runs
 * RemoveWorkshopCoroutine on Dispatchers.IO.
 */
package app.onboarding.tasks

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.logging.LogTagFactory

internal class RemoveWorkshopLauncher(
    private val scope: CoroutineScope,
    private val workshopId: Long,
    private val model: OnboardingWebWorkshopsViewModel
) {
    suspend operator fun invoke() {
        Logger.instance.apply {
            tag(LogTagFactory.tagFor(scope))
            log("removing booked workshop event [$workshopId]")
        }

        // Suspends the caller until the removal result is posted; the scope is used here only for
        // the log tag.
        withContext(Dispatchers.IO) {
            RemoveWorkshopCoroutine(
                workshopId = workshopId,
                model = model
            )()
        }
    }
}
