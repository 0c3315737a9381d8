/*
 * Refreshes the user for the auto-play view model. On the IO dispatcher it posts LOADING with the
 * current value, runs fetchUserUseCase with false, and posts the mapped result to userResult.
 */
package app.session.coroutines

import app.util.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.v2.scenes.session.vm.CommonSessionAutoPlayViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserFetchLauncher(
    private val model: CommonSessionAutoPlayViewModel
) {
    suspend fun launch() {
        // The LOADING post also happens off the main thread here. postValue accepts that.
        withContext(Dispatchers.IO) {
            model.userResult.postValue(
                Resource(ResourceStatus.LOADING, LiveDataUtils.currentValue(model.userResult))
            )

            val result = model.fetchUserUseCase.execute(false)
            model.userResult.postValue(model.mapCoreResultToViewResult(result))
        }
    }
}
