package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import app.util.currentValue
import app.resource.Resource
import app.resource.Status
import requests.PairingCodeUpdate as PairingCodeRequest
import requests.PreferencesRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Valida o código de pareamento `pairingCode` para o usuário `userId`.
 *
 * Executa o bloco dentro de [withContext] no dispatcher principal.
 *
 * Passos:
 * 1. Publica `Resource(LOADING)` em [UserViewModel.userResult].
 * 2. Chama [UserViewModel.validatePairingCodeUseCase].
 * 3. Mapeia o resultado para [Resource] com [mapResultToViewResult].
 */
suspend fun ValidatePairingCodeLauncher(
    viewModel: UserViewModel,
    userId: Long,
    pairingCode: String
): Unit = withContext(Dispatchers.Main) {

    // 1. Loading
    viewModel.userResult.value = Resource(
        Status.LOADING,
        viewModel.userResult.currentValue
    )

    // 2. Caso de uso
    val dataResult = viewModel.validatePairingCodeUseCase(
        Pair(
            userId, PreferencesRequest(
                PairingCodeRequest(pairingCode)
            )
        )
    )

    // 3. Publica resultado já mapeado
    viewModel.userResult.value = viewModel.mapResultToViewResult<Any?>(dataResult)
}
