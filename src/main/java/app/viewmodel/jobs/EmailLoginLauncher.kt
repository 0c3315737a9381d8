/*
 * Runs EmailLoginTask on Dispatchers.Main with the email and password, suspending until it
 * finishes and yielding its result.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EmailLoginLauncher(
    viewModel: AuthViewModel,
    email: String,
    password: String
) = withContext(Dispatchers.Main) {
    EmailLoginTask(viewModel, email, password)
}
