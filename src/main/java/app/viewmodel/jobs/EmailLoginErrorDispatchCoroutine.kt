/*
 * Runs emailLoginErrorHandlingCoroutine on Dispatchers.Main. The caller's own dispatcher is
 * resumed once that call returns.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun emailLoginErrorDispatchCoroutine(
    viewModel: LoginViewModel,
    email: String,
    password: String
) {
    withContext(Dispatchers.Main) {
        emailLoginErrorHandlingCoroutine(viewModel, email, password)
    }
}
