/*
 * Bridges a background wait to the handler's thread: run blocks until the latch reaches zero, then
 * posts the result for the view model.
 */
package common

import android.os.Handler
import app.lambdas.DeferredRunnable
import app.resource.Result
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import java.util.concurrent.CountDownLatch

/**
 * The end of the web onboarding's add-to-home (app.onboarding.tasks.AddWelteRioJob): waits until every
 * recommended series is added, then publishes the fetched recommendations on the handler's thread
 * (DeferredRunnable 28).
 */
class CompletionTask(
    private val latch: CountDownLatch,
    private val handler: Handler,
    private val model: OnboardingWebRecommendationsViewModel,
    private val result: Result
) : Runnable {
    override fun run() {
        // Waits without a timeout, so run continues only after the count reaches zero or the
        // thread is interrupted.
        latch.await()
        handler.post(DeferredRunnable(model, 28, result))
    }
}
