/*
 * Fetches the user with fetchUserUseCase(true) and posts the mapped result to the
 * MyDataViewModel's userResult from any thread.
 */
package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel
import com.garvovel.core.domain.model.User

suspend fun FetchUserCoroutine(viewModel: MyDataViewModel) {
        viewModel.apply{
            val liveData = userResult
            val coreResult = fetchUserUseCase.execute(true)
            liveData.postValue(mapCoreResultToViewResult<User>(coreResult))
    }
}
