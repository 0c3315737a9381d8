/*
 * Runs emailLoginCoroutine inside withContext(Dispatchers.Main), so every write to loginResult
 * happens on the main dispatcher.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun emailLoginDispatchCoroutine(
    viewModel: LoginViewModel,
    email: String,
    password: String
) {
    withContext(Dispatchers.Main) {
        emailLoginCoroutine(viewModel, email, password)
    }
}
