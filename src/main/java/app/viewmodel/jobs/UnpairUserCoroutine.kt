/*
 * Unpairs the user by first setting userResult to LOADING with its current value. It then stores
 * the mapped result of unPairUserUseCase, which is called with Unit.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import com.garvovel.core.presentation.viewModel.UserViewModel
import app.util.currentValue

suspend fun unpairUserCoroutine(
    viewModel: UserViewModel
) {
    viewModel.userResult.value =
        Resource(Status.LOADING, viewModel.userResult.currentValue)
    viewModel.userResult.value =
        viewModel.mapResultToViewResult<Any?>(viewModel.unPairUserUseCase.execute(Unit))
}
