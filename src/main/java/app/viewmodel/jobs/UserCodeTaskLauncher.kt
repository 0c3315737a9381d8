/*
 * Runs ChangePassword with this view model and the given code on the main dispatcher.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UserViewModel.userCodeTaskLauncher(code: String) = withContext(Dispatchers.Main){
    ChangePassword(this@userCodeTaskLauncher,
        code
    )
}
