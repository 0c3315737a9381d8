package app.viewmodel.jobs

import com.garvovel.core.presentation.viewModel.UserViewModel
import app.resource.Resource
import app.resource.Status
import app.auth2.ChangePasswordRequest
import app.auth2.PasswordRequest2

/**
 * Altera a senha do usuário.
 * Fluxo:
 * 1. Seta estado inicial como LOADING.
 * 2. Chama o caso de uso - 'changePasswordUseCase' com a nova senha.
 * 3. Mapeia o resultado com mapResultToViewResult e publica em `changePasswordResult`.
 *
 * @param password nova senha. */
suspend fun ChangePassword(
    viewModel: UserViewModel,
    password: String,
) {
    // There is no withContext here, so these assignments run on the caller's dispatcher; LOADING
    // carries false as data.
    viewModel.changePasswordResult.setValue(Resource(Status.LOADING, false))

    // The password is wrapped twice, first in PasswordRequest2 and then in ChangePasswordRequest,
    // before it reaches the use case.
    viewModel.changePasswordResult.setValue(viewModel.mapResultToViewResult<String>(
            viewModel.changePasswordUseCase(
                ChangePasswordRequest(
                PasswordRequest2(password)
            )
            )
        ))
}
