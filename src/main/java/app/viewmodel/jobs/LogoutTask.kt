/*
 * Calls the view model's logout use case with Unit and publishes no result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.AuthViewModel

internal class LogoutTask(
    private val viewModel: AuthViewModel
) {

    suspend fun run() {
        viewModel.logoutUseCase.execute(Unit)
    }
}
