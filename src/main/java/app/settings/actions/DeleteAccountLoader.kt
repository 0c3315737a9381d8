/*
 * Marks the delete-account result as loading while keeping any data it already held. It then runs
 * the account suspension on the IO dispatcher, and that call posts the final result.
 */
package app.settings.actions

import kotlinx.coroutines.Dispatchers
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.resource.ResourceStatus

class DeleteAccountLoader(val viewModel: DeleteAccountViewModel) {
    suspend operator fun invoke() {
        val currentData = viewModel.userDeletedResult.value?.data
        viewModel.userDeletedResult.postValue(
            Resource(ResourceStatus.LOADING, currentData)
        )
        withContext(
            Dispatchers.IO
        ) {
            SuspendAccountCall(viewModel).invoke()
        }
    }
}
