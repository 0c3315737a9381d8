/*
 * Calls FacebookLoginTask with the auth view model and the stored string on the main dispatcher,
 * returning whatever that call yields.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthActionJob(
    private val model: AuthViewModel,
    private val value: String,
) {
    suspend operator fun invoke() = withContext(Dispatchers.Main) {
        FacebookLoginTask(model, value)
    }
}
