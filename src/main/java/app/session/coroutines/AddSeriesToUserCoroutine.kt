/*
 * Adds each series in a successful result to the user by calling the add use case once per series
 * id. It then passes the original result to a ResultsRunnable on a new thread, together with a
 * Handler bound to the main looper.
 */
package app.session.coroutines

import android.os.Handler
import android.os.Looper
import app.welterio.request.AddWelteRioParams
import app.welterio.request.AddWelteRioRequest
import app.shared.ResultsRunnable
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import app.resource.Result
import app.resource.Success
import com.garvovel.core.domain.model.Series
import java.util.concurrent.CountDownLatch

suspend fun addSeriesToUser(result: Result, model: SessionResultsViewModel) {
    // The caller must pass a Success whose data is a List of Series, because both casts throw
    // otherwise.
    val successResult = result as Success
    @Suppress("UNCHECKED_CAST") val seriesList = successResult.data as List<Series>

    // The latch starts at the list size. An empty list gives a count of zero.
    val countDownLatch = CountDownLatch(seriesList.size)

    seriesList.forEach { series ->
        model.addWelteRioUseCase.execute(AddWelteRioRequest(AddWelteRioParams(series.id)))
        // The latch is counted down only after each execute call returns, so it reaches zero once
        // the loop has finished.
        countDownLatch.countDown()
    }

    val uiHandler = Handler(Looper.getMainLooper())

    val resultsRunnable = ResultsRunnable(countDownLatch, uiHandler, model, result)

    Thread(resultsRunnable).start()
}
