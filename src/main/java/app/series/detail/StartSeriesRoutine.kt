/*
 * Fetches a session for a series and publishes it through sessionResult, first as loading and then
 * as the mapped result. On success it resets the quiz caches when the series already counts that
 * session as complete, saves the session in the session cache and marks the series as started.
 */
package app.series.detail

import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startSeriesRoutine(
    viewModelScope: CoroutineScope,
    seriesId: Long,
    vm: SeriesDetailViewModel,
    sessionId: Long,
    twinSessionId: Long?
) {
    Logger.instance.apply {
        setTag(viewModelScope.logTag())
        log("Starting series - fetching session details: [$seriesId]")
    }

    withContext(Dispatchers.IO) {
        vm.apply {
            sessionResult.value = Resource(
                status = ResourceStatus.LOADING,
                data = sessionResult.value?.data
            )

            // Get details
            val result = fetchSessionByIdUseCase.q(
                param = sessionId to twinSessionId
            )

            if (result is Success) {
                val session = result.data
                // The series comes from the last published welteRioResult. With null data the
                // check below is false, so the quiz caches are left alone.
                val series = welteRioResult.value?.data

                // Let's check if we have to flush quiz data
                if (series?.isSessionComplete(session.id) == true) {
                    QuizDataCache.clear()
                    QuizAnswerCache.fetchSessionAnswers(session.id, null)
                }

                ServiceLocator.sessionCache().saveSession(session)

                markSessionAsStarted(seriesId)
            }

            // This runs after the cache save and markSessionAsStarted, so observers see success
            // only once those steps are done.
            sessionResult.value = mapCoreResultToViewResult(result)
        }
    }
}
