/*
 * Runs the view model's fetch-user use case with true and posts its mapped result to userResult.
 */
package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel

class FetchUserForEmailCall(val viewModel: EmailViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.fetchUserUseCase.execute(true)
        viewModel.userResult.postValue(viewModel.mapCoreResultToViewResult(result))
    }
}
