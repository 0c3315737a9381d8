package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.SessionViewModel
import app.resource.Resource
import app.resource.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Busca a próxima sessão.
 *
 * • Publica LOADING em [nextSessionResult].
 * • Executa [fetchNextSessionUseCase] dentro de um bloco suspend.
 * • Mapeia o resultado em um [Resource] e publica o final
 *   em [nextSessionResult].
 */
suspend fun FetchNextSessionLauncher(viewModel: SessionViewModel) : Unit = withContext(Dispatchers.Main){
    // Unlike the other loaders, this LOADING carries no previous data, so any earlier next session
    // is dropped.
    viewModel.nextSessionResult.setValue(Resource<Any?>(Status.LOADING))

    // The use case takes Unit, so every call fetches the same next session without parameters.
    viewModel.nextSessionResult.setValue(viewModel.mapResultToViewResult<Any?>(
            viewModel.fetchNextSessionUseCase(Unit)
    ))

}
