/*
 * Requests a magic link login for an email and publishes the outcome to magicLinkRequestResult. It
 * publishes loading first, then the result of the use case, and treats one server error code
 * specially.
 */
package app.viewmodel.jobs

import app.auth2.MagicLinkRequest
import app.auth2.MagicLinkRequestParams
import app.error.ErrorCode
import app.resource.Resource
import app.resource.ServerError
import app.resource.Status
import app.resource.isError
import com.garvovel.core.presentation.viewModel.AuthViewModel

internal class MagicLinkRequestTask(
    private val viewModel: AuthViewModel,
    private val email: String
) {

    suspend fun run() {
        // This is set before the suspending call, so observers see loading while the request is in
        // flight.
        viewModel.magicLinkRequestResult.value = Resource(Status.LOADING)
        val result = viewModel.requestMagicLinkLoginUseCase.execute(
            MagicLinkRequest(MagicLinkRequestParams(email))
        )
        // Only a ServerError whose code equals ErrorCode.MAGIC_LINK_REQUEST.code gets a bare ERROR
        // resource. Every other error, and any success, goes through mapResultToViewResult.
        if (result.isError()) {
            when (result) {
                is ServerError -> {
                    // This server error code is reported as a plain error without mapped details
                    if (result.code == ErrorCode.MAGIC_LINK_REQUEST.code) {
                        viewModel.magicLinkRequestResult.value = Resource(Status.ERROR)
                    } else {
                        viewModel.magicLinkRequestResult.value = viewModel.mapResultToViewResult(result)
                    }
                }

                else -> {
                    viewModel.magicLinkRequestResult.value = viewModel.mapResultToViewResult(result)
                }
            }
        } else {
            viewModel.magicLinkRequestResult.value = viewModel.mapResultToViewResult(result)
        }
    }
}
