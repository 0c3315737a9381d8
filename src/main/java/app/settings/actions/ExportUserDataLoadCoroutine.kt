/*
 * Puts userExportResult into LOADING with the data it already holds, then runs
 * ExportUserDataCoroutine on Dispatchers.IO and suspends until the result is posted.
 */
package app.settings.actions

import app.resource.ResourceStatus
import app.util.LiveDataUtils
import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExportUserDataLoadCoroutine(viewModel: MyDataViewModel) {
        viewModel.apply{
            // Uses setValue, so the caller must be on the main thread.
            userExportResult.value =
                app.resource.Resource(
                    status = ResourceStatus.LOADING,
                    data = LiveDataUtils.currentData(userExportResult)
                )

            withContext(Dispatchers.IO) {
                ExportUserDataCoroutine(viewModel)
            }
        }
}
