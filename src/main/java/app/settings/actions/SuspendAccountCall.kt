/*
 * Runs the suspend-user use case with no input and posts its result, mapped as a Boolean, to
 * userDeletedResult.
 */
package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel

class SuspendAccountCall(val viewModel: DeleteAccountViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.suspendUserUseCase.execute(Unit)
        viewModel.userDeletedResult.postValue(viewModel.mapCoreResultToViewResult<Boolean>(result))
    }
}
