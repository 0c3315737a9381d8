/*
 * Runs unpairUserCoroutine inside withContext(Dispatchers.Main), so both userResult writes happen
 * on the main dispatcher.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun unpairUserDispatchCoroutine(
    viewModel: UserViewModel
) {
    withContext(Dispatchers.Main) {
        unpairUserCoroutine(viewModel)
    }
}
