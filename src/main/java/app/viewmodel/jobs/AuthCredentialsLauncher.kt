/*
 * Runs AuthCredentialsTask on Dispatchers.Main with the given credentials, suspending the caller
 * until it finishes and returning its result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AuthCredentialsLauncher(
    viewModel: AuthViewModel,
    email: String,
    password: String
) = withContext(Dispatchers.Main) {
    AuthCredentialsTask(viewModel, email, password)
}
