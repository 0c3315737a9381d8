/*
 * Posts a loading user state that keeps the current data, then runs FetchUserBlock on the IO
 * dispatcher, so the fetch and its final post happen off the caller's thread.
 */
package app.explore.coroutines

import com.cyletix.lasting.v2.scenes.main.explore.vm.BaseExploreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus

class LoadUserBlock(
  private val model: BaseExploreViewModel,
  private val refresh: Boolean
) {
  suspend operator fun invoke() {
    model.userResult.postValue(Resource(ResourceStatus.LOADING, LiveDataUtils.currentData(model.userResult)))
    withContext(Dispatchers.IO) {
      return@withContext FetchUserBlock(model, refresh)()
    }
  }
}
