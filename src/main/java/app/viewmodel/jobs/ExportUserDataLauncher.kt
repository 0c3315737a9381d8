package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import app.resource.Resource
import app.resource.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executa o caso de uso [exportUserDataUseCase] no dispatcher principal
 * e publica o [Resource] correspondente em [viewModel.userExportResult],
 * depois de publicar LOADING.
 */
suspend fun ExportUserDataLauncher(viewModel: UserViewModel): Unit = withContext(Dispatchers.Main)  {
    // LOADING is published with false as its data, so any earlier export result is not kept while
    // the use case runs.
    viewModel.userExportResult.value = Resource(Status.LOADING, false)
    // The result replaces LOADING only after the use case returns; if it throws, LOADING stays
    // published.
    viewModel.userExportResult.value = viewModel.mapResultToViewResult<Any?>(
        viewModel.exportUserDataUseCase(
            Unit
        )
    )
}
