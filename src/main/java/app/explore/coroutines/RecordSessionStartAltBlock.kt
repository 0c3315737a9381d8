/*
 * Marks the given session as started through the model's use case and posts the result, mapped
 * with an Any type argument, to userSessionResult.
 */
package app.explore.coroutines

import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel

class RecordSessionStartAltBlock(
  private val sessionId: Long,
  private val model: BaseExploreViewModel
) {
  suspend operator fun invoke() {
    val userSessionResult = model.markUserSessionStartedUseCase.execute(sessionId)
    model.userSessionResult.postValue(
        model.mapCoreResultToViewResult<Any>(userSessionResult))
  }
}
