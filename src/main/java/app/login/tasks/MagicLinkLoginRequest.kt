/*
 * Authenticates with the magic-link token, clears the stored token when that fails, and posts the
 * mapped result to magicLinkUser in every case.
 */
package app.login.tasks

import app.auth2.AuthRequest
import app.auth2.AuthenticateMagicLinkRequest
import app.resource.isError
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel

internal suspend fun MagicLinkViewModel.MagicLinkLoginRequest(token: String) {
    val result = magicLinkLoginUseCase.execute(
        AuthenticateMagicLinkRequest(AuthRequest(token))
    )
    if (result.isError()) {
        magicLinkToken.postValue(null)
    }
    magicLinkUser.postValue(mapCoreResultToViewResult(result))
}
