/*
 * Fetches the user through fetchUserUseCase with true and posts the mapped result to the
 * NameViewModel's userResult, which works from any thread.
 */
package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel
import com.garvovel.core.domain.model.User

suspend fun FetchNameUserCoroutine(viewModel: NameViewModel) {
    viewModel.apply{
            val liveData = userResult
            val coreResult = fetchUserUseCase.execute(true)
            liveData.postValue(mapCoreResultToViewResult<User>(coreResult))
    }
}
