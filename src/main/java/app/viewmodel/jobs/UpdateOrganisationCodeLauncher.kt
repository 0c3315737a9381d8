/*
 * Runs updateOrganisationCodeJob on the main dispatcher, so userResult is written on the main
 * thread whichever dispatcher the caller is on.
 */
package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateOrganisationCodeLauncher(viewModel: UserViewModel, userId: Long, organisationCode: String) =
    withContext(Dispatchers.Main) {
        updateOrganisationCodeJob(viewModel, userId, organisationCode)
    }
