/*
 * Logs a workshops-with-events fetch tagged by the given scope and runs
 * FetchWorkshopsWithEventsCoroutine on Dispatchers.IO.
 */
package app.onboarding.tasks

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import app.logging.LogTagFactory
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchWorkshopsWithEventsLauncher(
    private val scope: CoroutineScope,
    private val model: OnboardingWebWorkshopsViewModel
) {
    suspend operator fun invoke() {
        Logger.instance.apply {
            tag(LogTagFactory.tagFor(scope))
            log("fetching workshop with events")
        }

        // The caller resumes only after the final result has been posted to workshopInfoResult,
        // which booking reads to find events.
        withContext(Dispatchers.IO) {
            FetchWorkshopsWithEventsCoroutine(
                model = model
            )()
        }
    }
}
