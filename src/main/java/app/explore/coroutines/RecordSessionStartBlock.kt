/*
 * Does the same as RecordSessionStartAltBlock: marks the session started via the model's use case
 * and posts the Any-mapped result to userSessionResult.
 */
package app.explore.coroutines

import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel

class RecordSessionStartBlock(
  private val sessionId: Long,
  private val model: BaseExploreViewModel
) {
  suspend operator fun invoke() {
    val userSessionResult = model.markUserSessionStartedUseCase.execute(sessionId)
    model.userSessionResult.postValue(
      model.mapCoreResultToViewResult<Any>(userSessionResult)
    )
  }
}
