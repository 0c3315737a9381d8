/*
 * Runs the user fetch use case with the inverse of refresh and posts the mapped result to the
 * model's userResult, first storing the user in the service locator on a successful non-refresh
 * fetch.
 */
package app.explore.coroutines

import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel
import com.garvovel.core.domain.model.User
import app.di.ServiceLocator
import app.resource.Success
import app.resource.isSuccess

class FetchUserBlock(
  private val model: BaseExploreViewModel,
  private val refresh: Boolean
) {
  suspend operator fun invoke() {
    val userResult = model.fetchUserUseCase.execute(!refresh)
    // The cast below holds only because isSuccess was checked; a refresh never updates the
    // locator.
    if (isSuccess(userResult) && !refresh) {
      ServiceLocator.getInstance().setUser((userResult as Success).data as User)
    }
    model.userResult.postValue(model.mapCoreResultToViewResult(userResult))
  }
}
