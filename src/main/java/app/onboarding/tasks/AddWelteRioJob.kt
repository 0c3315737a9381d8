/*
 * Sends one add request per series in a successful result, then passes a latch sized to that list,
 * the model and the original result to a CompletionTask on a new thread. The result must be a
 * Success holding a List of Series, or the casts throw.
 */
package app.onboarding.tasks

import app.welterio.request.AddWelteRioParams
import app.welterio.request.AddWelteRioRequest
import common.CompletionTask
import android.os.Handler
import android.os.Looper
import app.resource.Result
import app.resource.Success
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import com.garvovel.core.domain.model.Series
import java.util.concurrent.CountDownLatch

class AddWelteRioJob(
    private val result: Result,
    private val model: OnboardingWebRecommendationsViewModel
) {

    suspend fun execute() {
        val seriesList: List<Series> = (result as Success).data as List<Series>
        // The latch starts at the list size and drops by one after each request, so it is zero
        // once the loop ends; an empty list starts it at zero.
        val latch = CountDownLatch(seriesList.size)
        for (series in seriesList) {
            val addSeriesParams = AddWelteRioParams(
                series.id
            )
            model.addWelteRioUseCase(
                AddWelteRioRequest(
                    addSeriesParams
                )
            )
            latch.countDown()
        }
        // Waits for the latch off the main thread and reports back through the main-looper handler
        Thread(CompletionTask(latch, Handler(Looper.getMainLooper()), model, result)).start()
    }
}
