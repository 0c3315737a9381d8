/*
 * run blocks whichever thread runs it until the latch's count reaches zero. It then posts a
 * DeferredRunnable built with 29, the model and the result to the handler, so the view model's
 * follow-up runs on the handler's thread.
 */
package app.shared

import android.os.Handler
import app.lambdas.DeferredRunnable
import app.resource.Result
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import java.util.concurrent.CountDownLatch

/**
 * The end of the session results' add-to-home (app.session.coroutines.addSeriesToUser): waits until
 * every recommended series is added, then publishes the recommendations and reloads the user's
 * series on the handler's thread (DeferredRunnable's SessionResultsViewModel case).
 */
class ResultsRunnable(
    private val latch: CountDownLatch,
    private val handler: Handler,
    private val model: SessionResultsViewModel,
    private val result: Result
) : Runnable {
    override fun run() {
        latch.await()
        handler.post(DeferredRunnable(model, 29, result))
    }
}
