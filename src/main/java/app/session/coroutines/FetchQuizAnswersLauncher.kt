/*
 * Loads the quiz answers for a session on the IO dispatcher and publishes them through the view
 * model's quizAnswersResult. Before the fetch it posts LOADING with the previous data. On success
 * it stores the answers in the QuizDataCache singleton, and it always posts the mapped result at
 * the end.
 */
package app.session.coroutines

import app.cache.QuizDataCache
import app.logging.Logger
import app.resource.Resource
import app.resource.ResourceStatus
import app.scope.tag
import app.utils.isSuccess
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import com.garvovel.core.base.Result
import com.garvovel.core.domain.model.QuizAnswer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.fetchQuizAnswersLauncher(model: SessionResultsViewModel, sessionId: Long) {
    // Logger.tag is shared state, so this call overwrites the tag used by any other caller.
    Logger.tag = this.tag
    Logger.log("fetching quiz answers")
    withContext(Dispatchers.IO) {
        // postValue is used because this runs on an IO thread rather than the main thread.
        model.quizAnswersResult.postValue(Resource(ResourceStatus.LOADING, model.quizAnswersResult.value?.data))
        val result = model.fetchSessionQuizAnswersUseCase.execute(sessionId)
        if (result.isSuccess()) {
            val quizAnswers: List<QuizAnswer?> = (result as Result.Success<*>).data as List<QuizAnswer?>
            // The cache is written only on success. A failed fetch leaves the earlier answers in
            // place.
            QuizDataCache.getInstance().answers = quizAnswers
        }
        model.quizAnswersResult.postValue(model.mapCoreResultToViewResult(result))
    }
}
