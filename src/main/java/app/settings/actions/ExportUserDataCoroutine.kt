/*
 * Runs exportUserDataUseCase and posts the mapped Boolean result to userExportResult; postValue
 * lets it run off the main thread.
 */
package app.settings.actions

import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel

suspend fun ExportUserDataCoroutine(viewModel: MyDataViewModel) {
        viewModel.apply{
            val liveData = userExportResult
            val coreResult = exportUserDataUseCase.execute(Unit)
            liveData.postValue(mapCoreResultToViewResult<Boolean>(coreResult))
        }
}
