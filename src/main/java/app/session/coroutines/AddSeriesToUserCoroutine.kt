package app.session.coroutines

import android.os.Handler
import android.os.Looper
import app.requests.AddWelteRioParams
import app.requests.AddWelteRioRequest
import app.shared.ResultsRunnable
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import com.garvovel.core.base.Result
import com.garvovel.core.domain.model.Series
import java.util.concurrent.CountDownLatch

suspend fun addSeriesToUser(result: Result<*>, model: SessionResultsViewModel) {
    // This cast assumes the caller passes a success result holding a list of series.
    val successResult = result as Result.Success<List<Series>>

    // The latch count equals the number of series, so it reaches zero only after every add call
    // has returned.
    val countDownLatch = CountDownLatch(successResult.data.size)

    successResult.data.forEach { series ->
        model.addWelteRioUseCase.execute(AddWelteRioRequest(AddWelteRioParams(series.id)))
        countDownLatch.countDown()
    }

    val uiHandler = Handler(Looper.getMainLooper())

    val resultsRunnable = ResultsRunnable(countDownLatch, uiHandler, model, result)

    // The runnable gets the latch, a handler on the main looper and the original result.
    Thread(resultsRunnable).start()
}
