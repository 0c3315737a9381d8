/*
 * Logs the booking attempt under a tag derived from the caller's scope, then runs
 * BookWorkshopCoroutine on Dispatchers.IO.
 */
package app.onboarding.tasks

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.logging.LogTagFactory

internal class BookWorkshopLauncher(
    private val scope: CoroutineScope,
    private val workshopId: Long,
    private val eventId: Long,
    private val model: OnboardingWebWorkshopsViewModel
) {
    suspend operator fun invoke() {
        Logger.instance.apply {
            tag(LogTagFactory.tagFor(scope))
            log("booking workshop event [$eventId] from workshop [$workshopId]")
        }

        // withContext keeps the caller suspended until the booking and its result posts finish;
        // the scope itself is used only for the log tag.
        withContext(Dispatchers.IO) {
            BookWorkshopCoroutine(
                workshopId = workshopId,
                eventId = eventId,
                model = model
            )()
        }
    }
}
