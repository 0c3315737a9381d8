/*
 * Fetches quiz answers for one session, caches them in QuizDataCache on success, and publishes
 * loading and then the mapped result.
 */
package app.home.tasks

import app.resource.Success
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel

suspend fun CommonHomeViewModel.FetchSessionQuizAnswers(sessionId: Long) {
    // Keeps the previous answers visible while the fetch runs.
    nextUpQuizAnswersResult.value = Resource(ResourceStatus.LOADING, nextUpQuizAnswersResult.value?.data)
    val result = fetchSessionQuizAnswersUseCase.execute(sessionId)
    if (result is Success) {
        QuizDataCache.getNextUpQuizAnswers().set(result.data)
    }
    nextUpQuizAnswersResult.value = mapCoreResultToViewResult(result)
}
