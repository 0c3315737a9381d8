/*
 * Logs a recommendations fetch tagged by the given scope and runs FetchRecommendationsCoroutine
 * for seriesId on Dispatchers.IO.
 */
package app.onboarding.tasks

import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import app.logging.LogTagFactory
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchRecommendationsLauncher(
    private val scope: CoroutineScope,
    private val model: OnboardingWebRecommendationsViewModel,
    private val seriesId: Long
) {
    suspend operator fun invoke() {
        Logger.instance.apply {
            tag(LogTagFactory.tagFor(scope))
            log("fetching recommendations")
        }

        // Suspends the caller until the fetch ends; on success that includes the home check the
        // coroutine hands the result to.
        withContext(Dispatchers.IO) {
            FetchRecommendationsCoroutine(
                model = model,
                seriesId = seriesId
            )()
        }
    }
}
