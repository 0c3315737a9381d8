/*
 * Requests a magic link for the email and posts the outcome to magicLinkResult, replacing a 422
 * server error with the same mail-not-found message as the forgot-password request.
 */
package app.login.tasks

import app.auth2.MagicLinkRequest as AppMagicLinkRequest
import app.auth2.MagicLinkRequestParams
import com.cyletix.lasting.MainApplication.Companion as AppContextHolder
import app.resource.isError
import app.resource.ErrorMessage
import app.resource.ServerError
import app.resource.Resource
import app.resource.ResourceStatus
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel

internal suspend fun MagicLinkViewModel.MagicLinkRequest(email: String) {
    val result = requestMagicLinkUseCase.execute(
        AppMagicLinkRequest(
            MagicLinkRequestParams(email)
        )
    )
    // A 422 server error gets its own message instead of the generic mapping
    if (result.isError() && result is ServerError && result.code == 422) {
        // No data is attached, and the message comes from the application context's string
        // resources with 0 as its second value.
        magicLinkResult.postValue(
            Resource(
                ResourceStatus.ERROR, null,
                ErrorMessage(AppContextHolder.context.getString(R.string.mail_not_found), 0)
            )
        )
    } else {
        // Successes and all other failures use the shared view-result mapping.
        magicLinkResult.postValue(mapCoreResultToViewResult(result))
    }
}
