package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.SessionViewModel
import app.resource.Resource
import app.resource.Status
import app.util.currentValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executa a etapa principal da função **fetchAllSessions** do SessionViewModel.
 *
 * • Publica LOADING com o valor atual em [sessionsResult].
 *
 * • Chama o [fetchAllSessionsUseCase] com o parâmetro
 *   = `!includeCompleted`. O mapeamento para [Resource] é feito por
 *   [mapResultToViewResult] antes de salvar o [Resource] final.
 */
suspend fun FetchAllSessionsLauncher(
    viewModel: SessionViewModel,
    includeCompleted: Boolean,
) : Unit = withContext(Dispatchers.Main){
    // LOADING carries the current sessions value, so observers can keep showing the previous list
    // while the fetch runs.
    viewModel.sessionsResult.setValue(Resource(
        Status.LOADING,
        viewModel.sessionsResult.currentValue
        ))

    // The use case receives the negation of includeCompleted; for example, includeCompleted = true
    // passes false.
    viewModel.sessionsResult.setValue(viewModel.mapResultToViewResult<Any?>(
        viewModel.fetchAllSessionsUseCase(!includeCompleted)
    ))
}
